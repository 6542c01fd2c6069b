/*
 * Message 700 calls AdManager.showBanner, which is how a failed banner load is retried after a
 * delay; other codes do nothing.
 */
package com.google.developer.plugins;

import android.os.Handler;
import android.os.Message;

final class AdHandler extends Handler {
    final AdManager manager;

    AdHandler(AdManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case 700: {
                this.manager.showBanner();
            }
            default: {
            }
        }
    }
}
