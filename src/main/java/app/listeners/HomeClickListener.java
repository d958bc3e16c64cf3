/*
 * Routes a home-screen click by mode. Mode 4 opens SettingActivity at once. Every other mode hands
 * the activity and an ActionCallback to AdConfig.runWithAd. The callback code is derived from the
 * mode, so this numbering and the callback's must be kept in step.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.callbacks.ActionCallback;
import com.calculator.unit.converter.Activity.HomeActivity;
import com.calculator.unit.converter.Activity.SettingActivity;
import app.config.AdConfig;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Codes: modes 0 to 3 map to mode + 8 (8 to 11) and modes 5 to 11 to mode + 7 (12 to 18), so
     * no code is spent on mode 4. Every other value, negatives included, maps to 19.
     */
    public final int mode;
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity homeActivity, int mode) {
        this.mode = mode;
        this.activity = homeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                AdConfig.runWithAd(this.activity, new ActionCallback(this, 8));
                return;
            case 1:
                AdConfig.runWithAd(this.activity, new ActionCallback(this, 9));
                return;
            case 2:
                AdConfig.runWithAd(this.activity, new ActionCallback(this, 10));
                return;
            case 3:
                AdConfig.runWithAd(this.activity, new ActionCallback(this, 11));
                return;
            case 4:
                Context context = this.activity;
                // The only branch that skips AdConfig.runWithAd; the activity itself serves as the
                // Context for the Intent.
                context.startActivity(new Intent(context, SettingActivity.class));
                return;
            case 5:
                AdConfig.runWithAd(this.activity, new ActionCallback(this, 12));
                return;
            case 6:
                AdConfig.runWithAd(this.activity, new ActionCallback(this, 13));
                return;
            case 7:
                AdConfig.runWithAd(this.activity, new ActionCallback(this, 14));
                return;
            case 8:
                AdConfig.runWithAd(this.activity, new ActionCallback(this, 15));
                return;
            case 9:
                AdConfig.runWithAd(this.activity, new ActionCallback(this, 16));
                return;
            case 10:
                AdConfig.runWithAd(this.activity, new ActionCallback(this, 17));
                return;
            case 11:
                AdConfig.runWithAd(this.activity, new ActionCallback(this, 18));
                return;
            default:
                AdConfig.runWithAd(this.activity, new ActionCallback(this, 19));
                return;
        }
    }
}
