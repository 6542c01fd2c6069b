package com.google.developer.plugins;

/**
 * Called after the rate dialog is dismissed. RateDialog skips the call when its listener is null.
 */
public abstract interface RateListener {
    public abstract void rateCancel();

    public abstract void rateOk();
}
