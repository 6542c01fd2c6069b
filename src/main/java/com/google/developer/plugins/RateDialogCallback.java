/*
 * Stores the answer from the rate dialog in preferences: OK sets SHARE_KEY_REVIEWED to true, and
 * Cancel stores ReviewHelper.getDate under SHARE_KEY_REVIEW_SHOW_DATE.
 */
package com.google.developer.plugins;

final class RateDialogCallback implements RateListener {
    final ReviewHelper helper;

    RateDialogCallback(ReviewHelper reviewHelper) {
        this.helper = reviewHelper;
    }

    @Override
    public final void rateCancel() {
        PrefsUtil.setString(this.helper.context, "SHARE_KEY_REVIEW_SHOW_DATE", ReviewHelper.getDate());
    }

    @Override
    public final void rateOk() {
        PrefsUtil.setBoolean(this.helper.context, "SHARE_KEY_REVIEWED", true);
    }
}
