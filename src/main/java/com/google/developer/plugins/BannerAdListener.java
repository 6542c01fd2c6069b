/*
 * Drives banner visibility from AdMob load events: a successful load makes the hidden banner
 * visible, while a failed load logs the error code and has message 700 call showBanner again five
 * seconds later. Other events are ignored.
 */
package com.google.developer.plugins;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;

final class BannerAdListener extends AdListener {
    final AdManager manager;

    BannerAdListener(AdManager adManager) {
        this.manager = adManager;
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        Log.e("Admob", "ErrorCode = " + errorCode);
        this.manager.handler.sendEmptyMessageDelayed(700, 5000L);
    }

    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void onAdLoaded() {
        this.manager.bannerView.setVisibility(View.VISIBLE);
        // Transparent, so no background shows behind the banner.
        this.manager.bannerView.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public final void onAdOpened() {
    }
}
