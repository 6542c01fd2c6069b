package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads SDK's InterstitialAd (an ad service, not in this project).
 * loadAd is answered later through the listener set by then; show() opens the ad and closes it
 * at once, after which it is no longer loaded. Each answer and show is logged.
 */
public final class InterstitialAd implements AdRequest.Loadable {
    private final Context context;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return this.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        adRequest.answer(this.context, this);
    }

    @Override
    public AdListener onAnswer(boolean loaded) {
        this.loaded = loaded;
        Log.i(AdRequest.TAG, loaded ? "interstitial loaded" : "interstitial failed");
        return this.adListener;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public void show() {
        if (!this.loaded) {
            return;
        }
        this.loaded = false;
        Log.i(AdRequest.TAG, "interstitial opened");
        if (this.adListener != null) {
            this.adListener.onAdOpened();
            this.adListener.onAdClosed();
        }
    }
}
