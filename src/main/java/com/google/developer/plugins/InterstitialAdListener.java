/*
 * Passes AdMob interstitial events on to the optional InterstitialListener given to AdManager:
 * close, load failure and load. When showAfterLoad is set, a finished load also shows the ad,
 * which is how openInterstitialAd shows an ad that was not ready.
 */
package com.google.developer.plugins;

import com.google.android.gms.ads.AdListener;

final class InterstitialAdListener extends AdListener {
    final InterstitialListener listener;
    final AdManager            manager;
    final boolean              showAfterLoad;

    InterstitialAdListener(AdManager adManager, InterstitialListener interstitialListener, boolean showAfterLoad) {
        this.manager = adManager;
        this.listener = interstitialListener;
        this.showAfterLoad = showAfterLoad;
    }

    @Override
    public final void onAdClosed() {
        if (this.listener != null) {
            this.listener.onAdClosed();
        }
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        if (this.listener != null) {
            this.listener.onAdFailed();
        }
    }

    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void onAdLoaded() {
        if (this.listener != null) {
            this.listener.onAdLoaded();
        }
        // showInterstitialAd may still skip the show if an interstitial appeared in the last 100
        // seconds.
        if (this.showAfterLoad) {
            this.manager.showInterstitialAd();
        }
    }

    @Override
    public final void onAdOpened() {
    }
}
