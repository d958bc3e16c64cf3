/*
 * Receives the result of an app-open request made by AppOpenAdManager.loadAppOpenAd. A loaded ad
 * is stored on the manager along with its load time and gets an AppOpenShowCallback. A failure
 * clears the loading flag and schedules a retry.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.calculator.unit.converter.ads.AdsResponse;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final Context context;
    public final AppOpenAdManager manager;
    public final AdsResponse response;

    public AppOpenLoadCallback(AppOpenAdManager appOpenAdManager, Context context2, AdsResponse adsResponse) {
        this.manager = appOpenAdManager;
        this.context = context2;
        this.response = adsResponse;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "adError");
        super.onAdFailedToLoad(loadAdError);
        loadAdError.getMessage();
        // Cleared before the retry is posted, so loadAppOpenAd does not reject that retry as a
        // request still in flight.
        this.manager.isLoadingAd = false;
        // Retries after 60 seconds on the main thread, using the resume unit ID from response
        // rather than whatever ID just failed.
        new Handler(Looper.getMainLooper()).postDelayed(new AppOpenRetryTask(this.manager, this.context, this.response, 0), 60000);
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        Intrinsics.checkNotNullParameter(appOpenAd, "ad");
        this.manager.appOpenAd = appOpenAd;
        this.manager.isLoadingAd = false;
        // Timestamp for isAdAvailable's age check.
        this.manager.loadTime = new Date().getTime();
        AppOpenAd ad = this.manager.appOpenAd;
        if (ad != null) {
            // Attached to the ad now so that dismissal or a failed show later resets the manager.
            ad.setFullScreenContentCallback(new AppOpenShowCallback(this.manager, this.context, this.response));
        }
    }
}
