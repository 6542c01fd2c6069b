/*
 * Passes message codes to static AirPlaneBattle ad helpers: 101 shows the banner, 102 closes it
 * and 103 loads an interstitial; any other code is ignored.
 */
package com.garriro.airplane;

import android.os.Handler;
import android.os.Message;

final class BattleHandler extends Handler {
    final AirPlaneBattle battle;

    BattleHandler(AirPlaneBattle battle) {
        this.battle = battle;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 101: {
                AirPlaneBattle.doShowBanner(this.battle);
                return;
            }
            case 102: {
                AirPlaneBattle.doCloseBanner(this.battle);
                return;
            }
            case 103: {
                // No return here, so control falls into the default branch, which just returns.
                AirPlaneBattle.doLoadInterstitialAd(this.battle);
            }
            default: {
                return;
            }
        }
    }
}
