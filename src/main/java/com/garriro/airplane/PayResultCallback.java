/*
 * Turns the answer dialog's outcome into the native pay callback, passing back the
 * NetworkPayTask's code and item fields and ending with 0, 0 for failure or 1, 1 for success.
 */
package com.garriro.airplane;

import org.cocos2dx.lib.Cocos2dxHelper;

final class PayResultCallback implements PurchaseCallback {
    final NetworkPayTask task;

    PayResultCallback(NetworkPayTask networkPayTask) {
        this.task = networkPayTask;
    }

    @Override
    public final void onPurchaseFailed() {
        Cocos2dxHelper.payEntryCbJava(this.task.payCode, this.task.itemIndex, this.task.itemPrice, this.task
                .itemCount, this.task.payType, 0, 0);
    }

    @Override
    public final void onPurchaseSuccess() {
        Cocos2dxHelper.payEntryCbJava(this.task.payCode, this.task.itemIndex, this.task.itemPrice, this.task
                .itemCount, this.task.payType, 1, 1);
    }
}
