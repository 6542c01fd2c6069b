/*
 * Checks that the package's launcher intent names AirPlaneBattle. Starting the activity from that
 * intent must leave an AdManager bound to it, and its showBanner must add an AdView to the content
 * view.
 */
package com.garriro.airplane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.developer.plugins.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherStartsBattleWithItsAdManager() {
        // Built but not created, only to reach the package manager.
        AirPlaneBattle started = Robolectric.buildActivity(AirPlaneBattle.class).get();
        Intent launch = started.getPackageManager().getLaunchIntentForPackage("com.anjunsang.feiji");
        assertEquals(AirPlaneBattle.class.getName(), launch.getComponent().getClassName());

        AirPlaneBattle battle = Robolectric.buildActivity(AirPlaneBattle.class, launch).setup().get();
        // The instance that onCreate set up is bound to the battle, whatever a later caller passes.
        AdManager.getInstance(null).showBanner();
        ViewGroup content = battle.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof AdView);
        // This class does not extend BattleTestBase and gets none of its cleanup, so it drops the
        // manager itself to keep it from reaching later tests.
        AdManager.destroy();
    }
}
