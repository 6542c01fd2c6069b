/*
 * Handles the dialog's cancel button: it shows a toast, reports failure to the callback so the
 * caller still gets a result, then dismisses the dialog.
 */
package com.garriro.airplane;

import android.content.DialogInterface;

final class CancelPurchaseListener implements DialogInterface.OnClickListener {
    final PurchaseDialog helper;
    final PurchaseCallback callback;

    CancelPurchaseListener(PurchaseDialog purchaseDialog, PurchaseCallback purchaseCallback) {
        this.helper = purchaseDialog;
        this.callback = purchaseCallback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PurchaseDialog.showToast(this.helper, "Cancel purchase!");
        this.callback.onPurchaseFailed();
        dialog.dismiss();
    }
}
