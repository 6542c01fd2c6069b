package com.garriro.airplane;

/**
 * 支付回调接口
 */
public interface PurchaseCallback {
    /**
     * 购买失败
     */
    void onPurchaseFailed();

    /**
     * 购买成功
     */
    void onPurchaseSuccess();
}
