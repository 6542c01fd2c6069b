/*
 * Hosts the game and connects it to ads, rating prompts and purchases. onCreate builds the helpers
 * and the handler, and the static entry points later reach them through instance. Banner show,
 * banner close and interstitial load go to the handler as message codes 101 to 103. The other
 * entry points post a task with runOnUiThread. The lifecycle methods forward pause, resume and
 * destroy to the shared AdManager. Every entry point dereferences instance, so none may be called
 * before onCreate has run.
 */
package com.garriro.airplane;

import android.app.Activity;
import android.os.Bundle;

import com.google.developer.plugins.AdManager;
import com.google.developer.plugins.ReviewHelper;

/**
 * The game's activity. The native game calls the public static entry points from its own thread;
 * each hands its work to the UI thread.
 */
public class AirPlaneBattle extends Activity {
    /**
     * The running activity, kept for the entry points.
     */
    static AirPlaneBattle instance;
    ReviewHelper reviewHelper;
    PurchaseDialog purchaseDialog;
    BattleHandler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaced on each onCreate, so the entry points always reach the activity created last.
        instance = this;
        this.reviewHelper = new ReviewHelper(this);
        this.purchaseDialog = new PurchaseDialog(this);
        this.handler = new BattleHandler(this);
        // Creates the shared manager bound to this activity; StartTest shows that a later
        // getInstance(null) still reaches it.
        AdManager.getInstance(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdManager.getInstance(this).onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdManager.getInstance(this).onResume();
    }

    @Override
    protected void onDestroy() {
        // The manager is told of the destroy before AdManager.destroy() drops it, so the next
        // getInstance builds a new one, as AdJobsTest checks with assertNotSame.
        AdManager.getInstance(this).onDestroy();
        AdManager.destroy();
        super.onDestroy();
    }

    static void doShowBanner(AirPlaneBattle battle) {
        AdManager.getInstance(battle).showBanner();
    }

    static void doCloseBanner(AirPlaneBattle battle) {
        AdManager.getInstance(battle).closeBanner();
    }

    static void doLoadInterstitialAd(AirPlaneBattle battle) {
        AdManager.getInstance(battle).loadInterstitialAd();
    }

    public static void showBanner() {
        instance.handler.sendEmptyMessage(101);
    }

    public static void closeBanner() {
        instance.handler.sendEmptyMessage(102);
    }

    public static void loadInterstitialAd() {
        instance.handler.sendEmptyMessage(103);
    }

    public static void showInterstitialAd() {
        instance.runOnUiThread(new ShowInterstitialTask(instance));
    }

    public static void writeReview() {
        instance.runOnUiThread(new WriteReviewTask(instance));
    }

    public static void reviewGooglePlay() {
        instance.runOnUiThread(new ReviewGooglePlayTask(instance));
    }

    public static void pay(int payCode, int itemIndex, int itemPrice, int itemCount, int payType,
                           boolean useInterstitial) {
        instance.runOnUiThread(new NetworkPayTask(instance.purchaseDialog, payCode, itemIndex, itemPrice, itemCount,
                payType, useInterstitial));
    }
}
