/*
 * RateDialog outcomes: rateOk for OK, rateCancel for Cancel or back key.
 */
package com.google.developer.plugins;

public interface RateListener {
    void rateCancel();

    void rateOk();
}
