package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the cocos2d-x engine's Cocos2dxHelper, whose payEntryCbJava passes a pay result on
 * to the native game (not in this project). Here the result is only logged.
 */
public final class Cocos2dxHelper {
    static final String TAG = "Cocos2dxHelper";

    private Cocos2dxHelper() {
    }

    public static void payEntryCbJava(int payCode, int itemIndex, int itemPrice, int itemCount, int payType,
                                      int payResult, int payStatus) {
        Log.i(TAG, "payEntryCbJava " + payCode + " " + itemIndex + " " + itemPrice + " " + itemCount + " "
                + payType + " " + payResult + " " + payStatus);
    }
}
