/*
 * Shared setup for the activity tests. Each test gets a fully started AirPlaneBattle and calls
 * entry points from a separate thread, then drains the main looper. Tests can switch the active
 * network on or off and read back log messages by tag. AdManager is destroyed after every test, so
 * the next test's activity gets a fresh one.
 */
package com.garriro.airplane;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.developer.plugins.AdManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts AirPlaneBattle as Android does and calls its entry points as the native game does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BattleTestBase {
    ActivityController<AirPlaneBattle> controller;
    AirPlaneBattle battle;

    @Before
    public void startBattle() {
        // setup() runs the activity through create, start and resume, so onCreate has set instance
        // before any entry point is called.
        this.controller = Robolectric.buildActivity(AirPlaneBattle.class).setup();
        this.battle = this.controller.get();
    }

    @After
    public void resetAdManager() {
        AdManager.destroy();
    }

    /** Calls an entry point from a thread of its own, then runs what it handed to the UI thread. */
    static void fromGame(Runnable entryPoint) throws InterruptedException {
        Thread game = new Thread(entryPoint);
        game.start();
        // join waits until the game thread has posted all its work, so idle() then runs every
        // posted item.
        game.join();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void setNetwork(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) this.battle.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Gives a connected Wi-Fi NetworkInfo, or null for no active network. Both
        // NetworkUtils.isNetworkConnected and ad requests read this value.
        shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(null,
                ConnectivityManager.TYPE_WIFI, 0, true, true) : null);
    }

    /**
     * Returns every message for the tag in log order, not only the ones since the last call.
     */
    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
