/*
 * Keeps at most one loading dialog open. Message 601 creates it only if none is held, and 602
 * dismisses and forgets it, so a repeated 601 or 602 does nothing.
 */
package com.garriro.airplane;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;

/**
 * 601 shows the "Loading..." dialog, 602 dismisses it. Any other code is ignored.
 */
final class PurchaseHandler extends Handler {
    final PurchaseDialog helper;
    ProgressDialog loadingDialog;

    PurchaseHandler(PurchaseDialog purchaseDialog) {
        this.helper = purchaseDialog;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 601: {
                // Without this check, a second 601 would stack a new dialog over the first, and
                // the first could never be dismissed.
                if (this.loadingDialog == null) {
                    this.loadingDialog = ProgressDialog.show(this.helper.activity, null, "Loading...");
                }
                return;
            }
            case 602: {
                if (this.loadingDialog != null) {
                    this.loadingDialog.dismiss();
                    // Clearing the field lets the next 601 show a fresh dialog.
                    this.loadingDialog = null;
                }
                return;
            }
            default: {
                return;
            }
        }
    }
}
