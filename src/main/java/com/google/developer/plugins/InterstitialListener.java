/*
 * Interstitial events AdManager passes on: closed, failed to load, loaded.
 */
package com.google.developer.plugins;

public interface InterstitialListener {
    void onAdClosed();

    void onAdFailed();

    void onAdLoaded();
}
