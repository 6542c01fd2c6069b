/*
 * When the interstitial shown by ShowInterstitialTask closes, requests a fresh interstitial for
 * the next show; any load error is printed and swallowed.
 */
package com.garriro.airplane;

import com.google.android.gms.ads.AdListener;
import com.google.developer.plugins.AdManager;

final class CloseAdListener extends AdListener {
    final ShowInterstitialTask task;

    CloseAdListener(ShowInterstitialTask task) {
        super();
        this.task = task;
    }

    @Override
    public final void onAdClosed() {
        try {
            AdManager.getInstance(this.task.battle).loadInterstitialAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
