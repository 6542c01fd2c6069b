/*
 * Runnable that, when run, calls reviewGooglePlay on the reviewHelper of the given AirPlaneBattle.
 */
package com.garriro.airplane;

final class ReviewGooglePlayTask implements Runnable {
    final AirPlaneBattle battle;

    ReviewGooglePlayTask(AirPlaneBattle battle) {
        this.battle = battle;
    }

    @Override
    public final void run() {
        this.battle.reviewHelper.reviewGooglePlay();
    }
}
