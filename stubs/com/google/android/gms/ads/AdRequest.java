package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Google Mobile Ads SDK's AdRequest (an ad service, not in this project). A
 * request is answered later on the main looper: loaded when the device has an active network,
 * else failed with error code 2 (network error).
 */
public final class AdRequest {
    static final int ERROR_CODE_NETWORK_ERROR = 2;
    static final String TAG = "Ads";

    private AdRequest() {
    }

    /** Answers the request on the main looper, through the listener that the owner has by then. */
    void answer(final Context context, final Loadable owner) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = manager.getActiveNetworkInfo();
                boolean loaded = (info != null) && (info.isConnected());
                AdListener listener = owner.onAnswer(loaded);
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
                }
            }
        });
    }

    /** An ad view or an interstitial: takes the answer in and gives the listener to tell. */
    interface Loadable {
        AdListener onAnswer(boolean loaded);
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
