/*
 * Links the interstitial opened after a correct answer back to the purchase dialog: closing it
 * loads the next interstitial, while a load or a load failure both send message 602 to the
 * dialog's handler.
 */
package com.garriro.airplane;

import com.google.developer.plugins.AdManager;
import com.google.developer.plugins.InterstitialListener;

final class FreePurchaseAdListener implements InterstitialListener {
    final ConfirmAnswerListener parent;

    FreePurchaseAdListener(ConfirmAnswerListener confirmAnswerListener) {
        this.parent = confirmAnswerListener;
    }

    @Override
    public final void onAdClosed() {
        AdManager.getInstance(this.parent.helper.activity).loadInterstitialAd();
    }

    @Override
    public final void onAdFailed() {
        this.parent.helper.handler.sendEmptyMessage(602);
    }

    @Override
    public final void onAdLoaded() {
        this.parent.helper.handler.sendEmptyMessage(602);
    }
}
