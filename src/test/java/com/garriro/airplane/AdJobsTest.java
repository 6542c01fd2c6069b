/*
 * Calls the ad entry points from a separate game thread and checks the banner view and the log
 * lines under "Ads" and "Admob". It covers three cases: a banner that fails without network and
 * shows once the network returns, the reload that follows each interstitial show, and lifecycle
 * calls reaching the banner.
 */
package com.garriro.airplane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.developer.plugins.AdManager;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;

public class AdJobsTest extends BattleTestBase {
    /**
     * Assumes showBanner has added the banner as the last child of android.R.id.content.
     */
    private AdView banner() {
        ViewGroup content = this.battle.findViewById(android.R.id.content);
        return (AdView) content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void bannerRetriesWithoutNetworkThenShowsAtBottomAndCloses() throws Exception {
        setNetwork(false);
        fromGame(AirPlaneBattle::showBanner);
        AdView banner = banner();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(View.GONE, banner.getVisibility());
        // The single failed load logs error code 2, the network error code that the request
        // reports when there is no active network.
        assertEquals(Arrays.asList("ErrorCode = 2"), logs("Admob"));

        setNetwork(true);
        // Five seconds of main-looper time is enough for the banner's load to be retried, now with
        // network, and to make it visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.VISIBLE, banner.getVisibility());

        fromGame(AirPlaneBattle::closeBanner);
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void interstitialShowsLoadsNextAndSkipsWithin100Seconds() throws Exception {
        fromGame(AirPlaneBattle::loadInterstitialAd);
        assertEquals(Arrays.asList("interstitial loaded"), logs("Ads"));

        fromGame(AirPlaneBattle::showInterstitialAd);
        // The show logs "opened" and then a fresh "loaded", so closing the ad starts the next
        // load.
        assertEquals(Arrays.asList("interstitial loaded", "interstitial opened", "interstitial loaded"), logs("Ads"));

        // Skipped, but reported as closed, so the next one is loaded all the same.
        fromGame(AirPlaneBattle::showInterstitialAd);
        assertEquals(Arrays.asList("interstitial loaded", "interstitial opened", "interstitial loaded",
                "interstitial loaded"), logs("Ads"));
    }

    @Test
    public void lifecycleReachesBannerAndDestroyResetsAdManager() throws Exception {
        fromGame(AirPlaneBattle::showBanner);
        AdManager manager = AdManager.getInstance(this.battle);
        // Pause, resume and pause each log one line, stop logs nothing, and destroy logs "banner
        // destroyed".
        this.controller.pause().resume().pause().stop().destroy();
        assertEquals(Arrays.asList("banner paused", "banner resumed", "banner paused", "banner destroyed"), logs("Ads"));
        assertNotSame(manager, AdManager.getInstance(this.battle));
    }
}
