/*
 * Tests the purchase flow through AirPlaneBattle.pay: the free-purchase dialog, the toast and the
 * result line logged under "Cocos2dxHelper". The line holds the five int pay values, then
 * payResult and payStatus. With pay(7, 2, 600, 1, 3, true), success gives "7 2 600 1 3 1 1" and
 * each failure checked here gives "... 0 0". The useInterstitial flag is not part of the line.
 */
package com.garriro.airplane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class PayTest extends BattleTestBase {
    /** Asks to pay as the native game does and gives the code that the dialog shows. */
    private String pay() throws InterruptedException {
        fromGame(() -> AirPlaneBattle.pay(7, 2, 600, 1, 3, true));
        CharSequence message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage();
        // The message reads "Type <code> to get it for free:", so the second word, split on
        // spaces, is the code.
        return message.toString().split(" ")[1];
    }

    private void answer(String text, int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Writes straight into the EditText that PurchaseDialog keeps as answerInput.
        this.battle.purchaseDialog.answerInput.setText(text);
        dialog.getButton(button).performClick();
        idle();
        // Both OK and Cancel must close the dialog.
        assertFalse(dialog.isShowing());
    }

    private static String lastResult() {
        List<String> results = logs("Cocos2dxHelper");
        return results.get(results.size() - 1);
    }

    @Test
    public void rightCodeBuysAndShowsInterstitialBehindLoadingDialog() throws Exception {
        answer(pay(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("payEntryCbJava 7 2 600 1 3 1 1", lastResult());
        assertEquals("Free purchase successfully!", ShadowToast.getTextOfLatestToast());
        // With useInterstitial true, a right answer also shows the interstitial.
        assertTrue(logs("Ads").contains("interstitial opened"));
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof ProgressDialog);
        // The latest dialog is the loading dialog, no longer showing, so it was both shown with
        // 601 and dismissed with 602.
        assertFalse(loading.isShowing());
    }

    @Test
    public void noNetworkWrongOrEmptyCodeAndCancelFail() throws Exception {
        setNetwork(false);
        fromGame(() -> AirPlaneBattle.pay(7, 2, 600, 1, 3, true));
        // Without network no answer dialog is built at all, and the failure is reported at once.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("No network, please check phone setting!", ShadowToast.getTextOfLatestToast());
        assertEquals("payEntryCbJava 7 2 600 1 3 0 0", lastResult());

        setNetwork(true);
        for (boolean empty : new boolean[] {false, true}) {
            String code = pay();
            // substring(1) drops the first character, so the answer is shorter than the code and
            // must be rejected, as an empty answer must be.
            answer(empty ? "" : code.substring(1), DialogInterface.BUTTON_POSITIVE);
            assertEquals("Wrong answer", ShadowToast.getTextOfLatestToast());
            assertEquals("payEntryCbJava 7 2 600 1 3 0 0", lastResult());
        }
        answer(pay(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals("Cancel purchase!", ShadowToast.getTextOfLatestToast());
        assertEquals("payEntryCbJava 7 2 600 1 3 0 0", lastResult());
    }
}
