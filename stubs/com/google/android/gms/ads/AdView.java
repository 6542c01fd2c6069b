package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

/**
 * Stand-in for the Google Mobile Ads SDK's banner AdView (an ad service, not in this project): a
 * plain view that shows no ad and logs what it is told. loadAd is answered later through the
 * listener set by then.
 */
public final class AdView extends View implements AdRequest.Loadable {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        adRequest.answer(getContext(), this);
    }

    @Override
    public AdListener onAnswer(boolean loaded) {
        return this.adListener;
    }

    public void pause() {
        Log.i(AdRequest.TAG, "banner paused");
    }

    public void resume() {
        Log.i(AdRequest.TAG, "banner resumed");
    }

    public void destroy() {
        Log.i(AdRequest.TAG, "banner destroyed");
    }
}
