/*
 * RateDialog's cancel button: it dismisses the dialog, then reports rateCancel if a listener is
 * set; dismiss does not go through RateDialog.cancel, so it fires once.
 */
package com.google.developer.plugins;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    final RateDialog dialog;

    CancelClickListener(RateDialog rateDialog) {
        this.dialog = rateDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
        if (this.dialog.callback != null) {
            this.dialog.callback.rateCancel();
        }
    }
}
