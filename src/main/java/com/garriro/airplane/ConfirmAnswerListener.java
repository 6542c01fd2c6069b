/*
 * Checks the text typed into the purchase dialog against the expected answer when confirm is
 * pressed. A match reports success, sends message 601 to the dialog's handler and opens an
 * interstitial whose listener later sends 602; a mismatch or empty entry reports failure. The
 * dialog is dismissed in both cases.
 */
package com.garriro.airplane;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.google.developer.plugins.AdManager;

final class ConfirmAnswerListener implements DialogInterface.OnClickListener {
    final PurchaseDialog helper;
    final PurchaseCallback callback;
    final String correctAnswer;

    ConfirmAnswerListener(PurchaseDialog purchaseDialog, PurchaseCallback purchaseCallback, String
            correctAnswer) {
        this.helper = purchaseDialog;
        this.callback = purchaseCallback;
        this.correctAnswer = correctAnswer;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            String answer = this.helper.answerInput.getText().toString();
            if ((!TextUtils.isEmpty(answer)) && (this.correctAnswer.equals(answer))) {
                this.callback.onPurchaseSuccess();
                PurchaseDialog.showToast(this.helper, "Free purchase successfully!");
                this.helper.handler.sendEmptyMessage(601);
                AdManager.getInstance(this.helper.activity).openInterstitialAd(new FreePurchaseAdListener(this));
            } else {
                PurchaseDialog.showToast(this.helper, "Wrong answer");
                this.callback.onPurchaseFailed();
            }
            // Skipped if an earlier step throws; the exception is only printed and the dialog
            // stays open.
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
