/*
 * Runnable that shows an interstitial through the shared AdManager, with a CloseAdListener that
 * loads the next one once it closes.
 */
package com.garriro.airplane;

import com.google.developer.plugins.AdManager;

final class ShowInterstitialTask implements Runnable {
    final AirPlaneBattle battle;

    ShowInterstitialTask(AirPlaneBattle battle) {
        this.battle = battle;
    }

    @Override
    public final void run() {
        AdManager.getInstance(this.battle).showInterstitialAd(new CloseAdListener(this));
    }
}
