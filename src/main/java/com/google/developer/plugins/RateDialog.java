/*
 * Five-star rating prompt built from adv_rate_dialog, with all five stars set selected. OK opens
 * the app's Play Store page and reports rateOk; Cancel, and the back key through cancel(), report
 * rateCancel to the RateListener. Taps outside the dialog do not close it.
 */
package com.google.developer.plugins;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.anjunsang.feiji.R;

public class RateDialog extends AlertDialog {
    private TextView       okButton;
    private TextView       cancelButton;
    RateListener callback;

    /**
     * The callback may be null; both buttons and cancel() check it before use.
     */
    protected RateDialog(Context context, RateListener rateListener) {
        super(context, R.style.dialog);
        this.callback = rateListener;
    }

    // Opens the app page in the Play Store app, falling back to the web page; returns false on fallback
    static boolean openGooglePlay(Context context) {
        String packageName = context.getPackageName();
        try {
            // getLaunchIntentForPackage returns null when the Play Store app is absent, so the
            // next line throws and the catch opens the web page.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.android.vending");
            intent.setComponent(new ComponentName("com.android.vending", "com.google.android.finsky.activities.LaunchUrlHandlerActivity"));
            intent.setData(Uri.parse("market://details?id=" + packageName));
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.adv_rate_dialog);
        // Indices 0 to 4 each map to one star id, so the default branch is never taken.
        for (int i = 0; i < 5; i++) {
            int starId;
            switch (i) {
                case 0:
                    starId = R.id.adv_rate_star_0;
                    break;
                case 1:
                    starId = R.id.adv_rate_star_1;
                    break;
                case 2:
                    starId = R.id.adv_rate_star_2;
                    break;
                case 3:
                    starId = R.id.adv_rate_star_3;
                    break;
                case 4:
                    starId = R.id.adv_rate_star_4;
                    break;
                default:
                    starId = R.id.adv_rate_star_0;
            }
            findViewById(starId).setSelected(true);
        }
        // These lookups need setContentView first, or findViewById returns null.
        this.okButton = findViewById(R.id.adv_rate_ok);
        this.cancelButton = findViewById(R.id.adv_rate_cancel);
        this.okButton.setOnClickListener(new OkClickListener(this));
        this.cancelButton.setOnClickListener(new CancelClickListener(this));
    }

    @Override
    public void show() {
        // Stops an outside tap from closing the dialog: only the buttons and the back key close it.
        setCanceledOnTouchOutside(false);
        super.show();
    }

    @Override
    public void cancel() {
        // The back key cancels the dialog; it counts as Cancel, so the date is stored.
        super.cancel();
        if (this.callback != null) {
            this.callback.rateCancel();
        }
    }
}
