/*
 * Runnable for one pay request. With no network connection it shows a toast and reports straight
 * to the native side with zero result flags; otherwise it opens the answer dialog, whose
 * PayResultCallback reports the outcome later. The item fields are kept so that callback can pass
 * them back unchanged.
 */
package com.garriro.airplane;

import com.anjunsang.feiji.storage.NetworkUtils;

import org.cocos2dx.lib.Cocos2dxHelper;

/**
 * 网络支付请求封装
 */
final class NetworkPayTask implements Runnable {
    final PurchaseDialog owner;
    final int            payCode;
    final int            itemIndex;
    final int            itemPrice;
    final int            itemCount;
    final int            payType;
    final boolean        useInterstitial;

    NetworkPayTask(PurchaseDialog purchaseDialog,
                   int payCode, int itemIndex, int itemPrice, int itemCount, int payType, boolean useInterstitial) {
        this.owner = purchaseDialog;
        this.payCode = payCode;
        this.itemIndex = itemIndex;
        this.itemPrice = itemPrice;
        this.itemCount = itemCount;
        this.payType = payType;
        this.useInterstitial = useInterstitial;
    }

    @Override
    public final void run() {
        if (!NetworkUtils.isNetworkConnected(this.owner.activity)) {
            PurchaseDialog.showToast(this.owner, "No network, please check phone setting!");
            // The two trailing zeros are the same values PayResultCallback sends on failure;
            // success sends 1, 1.
            Cocos2dxHelper.payEntryCbJava(this.payCode, itemIndex, itemPrice, itemCount, payType, 0, 0);
        } else {
            PurchaseDialog.showAnswerDialog(this.owner, this.owner.activity, new PayResultCallback(this));
        }
    }
}
