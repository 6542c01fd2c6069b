package com.garriro.airplane;

/**
 * 支付回调接口
 */
public abstract interface PurchaseCallback {
    /**
     * 购买失败
     */
    public abstract void onPurchaseFailed();

    /**
     * 购买成功
     */
    public abstract void onPurchaseSuccess();
}
