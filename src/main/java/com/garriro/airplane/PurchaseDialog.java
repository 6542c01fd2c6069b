package com.garriro.airplane;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.Toast;

import com.google.developer.plugins.PrefsUtil;

/**
 * Free purchase: the user types the code that the dialog shows. Results go to the callback.
 */
final class PurchaseDialog {
    final Activity activity;
    /**
     * 601 shows the loading dialog while the interstitial loads, 602 dismisses it.
     */
    final PurchaseHandler handler;
    EditText answerInput;

    PurchaseDialog(Activity activity) {
        this.activity = activity;
        this.handler = new PurchaseHandler(this);
    }

    static void showAnswerDialog(PurchaseDialog purchaseDialog, Activity activity, PurchaseCallback callback) {
        String code = PrefsUtil.getRandomString(4);
        purchaseDialog.answerInput = new EditText(activity);
        // Not cancelable, so the dialog only closes through OK or Cancel, which both report a result.
        new AlertDialog.Builder(activity)
                .setTitle("Free purchase")
                .setMessage("Type " + code + " to get it for free:")
                .setView(purchaseDialog.answerInput)
                .setPositiveButton("OK", new ConfirmAnswerListener(purchaseDialog, callback, code))
                .setNegativeButton("Cancel", new CancelPurchaseListener(purchaseDialog, callback))
                .setCancelable(false)
                .show();
    }

    static void showToast(PurchaseDialog purchaseDialog, String text) {
        Toast.makeText(purchaseDialog.activity, text, Toast.LENGTH_SHORT).show();
    }
}
