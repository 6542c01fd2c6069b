/*
 * Tests the rating prompt reached through writeReview and reviewGooglePlay. OK opens the store
 * app's page and stops later prompts. Cancel or Back stops prompts only until the stored show date
 * differs from today. Without a store app the store page opens as a web link. When a later
 * writeReview shows nothing, the earlier dialog is still the latest one, which is how these tests
 * detect that no prompt appeared.
 */
package com.garriro.airplane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import com.anjunsang.feiji.R;
import com.google.developer.plugins.PrefsUtil;
import com.google.developer.plugins.RateDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RateTest extends BattleTestBase {
    /** Asks for a rating as the native game does and gives the dialog that is showing then. */
    private Dialog writeReview() throws InterruptedException {
        fromGame(AirPlaneBattle::writeReview);
        return ShadowDialog.getLatestDialog();
    }

    private Intent nextStarted() {
        return shadowOf(this.battle.getApplication()).getNextStartedActivity();
    }

    @Test
    public void okOpensStoreAppAndNeverAsksAgain() throws Exception {
        // Registers an activity for the store package's launcher intent, so the store app counts
        // as installed.
        Intent storeLaunch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.android.vending");
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.android.vending";
        store.activityInfo.name = "com.android.vending.AssetBrowserActivity";
        shadowOf(this.battle.getPackageManager()).addResolveInfoForIntent(storeLaunch, store);

        Dialog dialog = writeReview();
        assertTrue(dialog instanceof RateDialog);
        int[] stars = {R.id.adv_rate_star_0, R.id.adv_rate_star_1, R.id.adv_rate_star_2, R.id.adv_rate_star_3,
                R.id.adv_rate_star_4};
        // All five stars start selected.
        for (int star : stars) {
            assertTrue(dialog.findViewById(star).isSelected());
        }
        TextView ok = dialog.findViewById(R.id.adv_rate_ok);
        assertEquals("OK", ok.getText().toString());
        ok.performClick();

        Intent opened = nextStarted();
        // The launch targets the store's URL-handler activity, not the AssetBrowserActivity
        // registered as its launcher.
        assertEquals(new ComponentName("com.android.vending", "com.google.android.finsky.activities.LaunchUrlHandlerActivity"),
                opened.getComponent());
        assertEquals("market://details?id=com.anjunsang.feiji", opened.getDataString());
        assertFalse(dialog.isShowing());
        // No new dialog was shown, so the latest is still the one that OK closed.
        assertSame(dialog, writeReview());
    }

    @Test
    public void cancelAsksAgainOnlyOnAnotherDay() throws Exception {
        Dialog dialog = writeReview();
        TextView cancel = dialog.findViewById(R.id.adv_rate_cancel);
        assertEquals("Cancel", cancel.getText().toString());
        cancel.performClick();
        assertFalse(dialog.isShowing());
        // Cancel closes the dialog, and a second request on the same day shows nothing.
        assertSame(dialog, writeReview());

        // A past date no longer matches getDate(), so writeReview behaves as on a later day and
        // shows a new dialog.
        PrefsUtil.setString(this.battle, "SHARE_KEY_REVIEW_SHOW_DATE", "2000-01-01");
        Dialog nextDay = writeReview();
        assertNotSame(dialog, nextDay);
        assertTrue(nextDay.isShowing());
        // Back closes the prompt too, and it also blocks another prompt that day.
        nextDay.onBackPressed();
        assertFalse(nextDay.isShowing());
        assertSame(nextDay, writeReview());
    }

    @Test
    public void reviewOnStoreOpensWebPageWithoutStoreApp() throws Exception {
        // No store app is registered in this test, so the store page is opened over http with
        // ACTION_VIEW.
        fromGame(AirPlaneBattle::reviewGooglePlay);
        Intent opened = nextStarted();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.anjunsang.feiji", opened.getDataString());
    }
}
