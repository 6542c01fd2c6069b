/*
 * RateDialog's OK button: it opens the app's store page, dismisses the dialog, then reports rateOk
 * to its listener if one is set.
 */
package com.google.developer.plugins;

import android.view.View;

final class OkClickListener implements View.OnClickListener {
    final RateDialog dialog;

    OkClickListener(RateDialog rateDialog) {
        this.dialog = rateDialog;
    }

    @Override
    public final void onClick(View view) {
        RateDialog.openGooglePlay(view.getContext());
        this.dialog.dismiss();
        if (this.dialog.callback != null) {
            this.dialog.callback.rateOk();
        }
    }
}
