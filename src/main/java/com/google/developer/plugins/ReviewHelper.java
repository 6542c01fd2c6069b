package com.google.developer.plugins;

import android.app.Activity;
import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Asks for a rating at most once a day, and never again once the user has said OK.
 */
public final class ReviewHelper {
    final Context context;

    public ReviewHelper(Context context) {
        this.context = context;
    }

    /**
     * Today's date as yyyy-MM-dd, the value kept under SHARE_KEY_REVIEW_SHOW_DATE.
     */
    static String getDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public final void reviewGooglePlay() {
        RateDialog.openGooglePlay(this.context);
    }

    public final void writeReview(Activity activity) {
        if (PrefsUtil.getBoolean(this.context, "SHARE_KEY_REVIEWED")) {
            return;
        }
        if (getDate().equals(PrefsUtil.getString(this.context, "SHARE_KEY_REVIEW_SHOW_DATE"))) {
            return;
        }
        new RateDialog(activity, new RateDialogCallback(this)).show();
    }
}
