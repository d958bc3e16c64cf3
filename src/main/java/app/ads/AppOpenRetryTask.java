/*
 * A Runnable that the app-open callbacks post after a delay to request the next app-open ad on the
 * manager.
 */
package app.ads;

import android.content.Context;

import com.calculator.unit.converter.ads.AdsResponse;

public final class AppOpenRetryTask implements Runnable {
    /**
     * 0 when posted after a failed load, 1 after a failed show, 2 after dismissal.
     */
    public final int variant;
    public final Context context;
    public final AppOpenAdManager manager;
    public final AdsResponse response;

    public AppOpenRetryTask(AppOpenAdManager appOpenAdManager, Context context2, AdsResponse adsResponse, int i) {
        this.variant = i;
        this.manager = appOpenAdManager;
        this.context = context2;
        this.response = adsResponse;
    }

    // Every variant reloads the resume app-open ad.
    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                String appopen_Resume = this.response.getAppopen_Resume();
                this.manager.loadAppOpenAd(this.context, appopen_Resume);
                return;
            case 1:
                String appopen_Resume2 = this.response.getAppopen_Resume();
                this.manager.loadAppOpenAd(this.context, appopen_Resume2);
                return;
            default:
                String appopen_Resume3 = this.response.getAppopen_Resume();
                this.manager.loadAppOpenAd(this.context, appopen_Resume3);
                return;
        }
    }
}
