/*
 * Singleton that owns one AdMob banner and one interstitial for an activity. The banner is added
 * once at the bottom of the content view, stays hidden until BannerAdListener sees a load, and is
 * retried after five seconds through AdHandler message 700 on failure. The interstitial is built
 * lazily and loaded on request; shows are limited to one per 100 seconds, and a skipped or unready
 * show is reported to the current listener as closed.
 */
package com.google.developer.plugins;

import android.app.Activity;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public final class AdManager {
    /**
     * Set by the first getInstance call and cleared only by destroy; until then later calls ignore
     * their activity argument.
     */
    private static AdManager instance;
    private Activity activity;
    AdView bannerView;
    private InterstitialAd interstitialAd;
    /**
     * Epoch seconds of the last interstitial shown; 0 means none yet, so the first show is never
     * throttled.
     */
    private long lastShownTime = 0L;
    /**
     * Built with the no-argument constructor, so it uses the Looper of the thread that first calls
     * getInstance, which must have one.
     */
    Handler handler = new AdHandler(this);

    private AdManager(Activity activity) {
        try {
            this.activity = activity;
            MobileAds.initialize(this.activity, "YOUR_ADMOB_APP_ID");
            ensureInterstitial();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void ensureInterstitial() {
        if (this.interstitialAd == null) {
            this.interstitialAd = new InterstitialAd(this.activity);
            this.interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        }
    }

    /**
     * Each load installs a new InterstitialAdListener, so only the latest request's listener and
     * showAfterLoad flag get the events; listener may be null.
     */
    private void loadInterstitial(InterstitialListener listener, boolean showAfterLoad) {
        ensureInterstitial();
        AdRequest adRequest = new AdRequest.Builder().build();
        this.interstitialAd.loadAd(adRequest);
        this.interstitialAd.setAdListener(new InterstitialAdListener(this, listener, showAfterLoad));
    }

    public static void destroy() {
        instance = null;
    }

    public static AdManager getInstance(Activity activity) {
        if (instance == null) {
            instance = new AdManager(activity);
        }
        return instance;
    }

    public final void closeBanner() {
        if (this.bannerView != null) {
            try {
                this.bannerView.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void loadInterstitialAd() {
        loadInterstitial(null, false);
    }

    public final void onDestroy() {
        try {
            if (this.bannerView != null) {
                this.bannerView.destroy();
            }
            this.lastShownTime = 0L;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onPause() {
        if (this.bannerView != null) {
            this.bannerView.pause();
        }
    }

    public final void onResume() {
        try {
            if (this.bannerView != null) {
                this.bannerView.resume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If an ad is ready the listener hears onAdLoaded before the show; otherwise a load with
     * showAfterLoad set lets InterstitialAdListener show it when it arrives.
     */
    public final void openInterstitialAd(InterstitialListener listener) {
        ensureInterstitial();
        if (this.interstitialAd.isLoaded()) {
            if (listener != null) {
                listener.onAdLoaded();
            }
            showInterstitialAd();
            return;
        }
        loadInterstitial(listener, true);
    }

    public final void showBanner() {
        try {
            if ((this.bannerView != null) && (this.bannerView.isShown())) {
                return;
            }
            if (this.bannerView == null) {
                this.bannerView = new AdView(this.activity);
                this.bannerView.setAdSize(AdSize.BANNER);
                this.bannerView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                this.activity.addContentView(this.bannerView, layoutParams);
            }
            // Hidden until BannerAdListener sees it loaded, so a failed load is tried again.
            closeBanner();
            AdRequest adRequest = new AdRequest.Builder().build();
            this.bannerView.loadAd(adRequest);
            this.bannerView.setAdListener(new BannerAdListener(this));
        } catch (Exception e) {
            e.printStackTrace();
            closeBanner();
            this.handler.sendEmptyMessageDelayed(700, 5000L);
        }
    }

    public final void showInterstitialAd() {
        showInterstitialAd(null);
    }

    /**
     * A null adListener keeps whatever listener the interstitial already has, such as one set by
     * loadInterstitial.
     */
    public final void showInterstitialAd(AdListener adListener) {
        ensureInterstitial();
        if (adListener != null) {
            this.interstitialAd.setAdListener(adListener);
        }
        // Shown less than 100 seconds ago: skip and report as closed
        if ((System.currentTimeMillis() / 1000L - this.lastShownTime < 100L)) {
            if (this.interstitialAd.getAdListener() == null) {
                return;
            }
            this.interstitialAd.getAdListener().onAdClosed();
            return;
        }
        // Example: shown at t=1000 s, a call at 1050 gives 50 < 100 and is skipped, while a call
        // at 1100 gives 100 and reaches this check.
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
            this.lastShownTime = (System.currentTimeMillis() / 1000L);
            return;
        }
        if (this.interstitialAd.getAdListener() == null) {
            return;
        }
        this.interstitialAd.getAdListener().onAdClosed();
    }
}
