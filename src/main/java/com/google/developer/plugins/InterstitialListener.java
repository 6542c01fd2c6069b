package com.google.developer.plugins;

/**
 * onAdLoaded may be followed directly by the ad being shown. onAdFailed reports only load
 * failures.
 */
public abstract interface InterstitialListener {
    public abstract void onAdClosed();

    public abstract void onAdFailed();

    public abstract void onAdLoaded();
}
