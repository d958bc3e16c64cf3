/*
 * Handles the end of an app-open ad shown by AppOpenAdManager. Whether the ad is dismissed or
 * fails to show, the manager drops it, clears isShowingAd and schedules a new load ten seconds
 * later.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.calculator.unit.converter.ads.AdsResponse;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import kotlin.jvm.internal.Intrinsics;

public final class AppOpenShowCallback extends FullScreenContentCallback {
    public final Context context;
    public final AppOpenAdManager manager;
    public final AdsResponse response;

    public AppOpenShowCallback(AppOpenAdManager appOpenAdManager, Context context2, AdsResponse adsResponse) {
        this.manager = appOpenAdManager;
        this.context = context2;
        this.response = adsResponse;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        AppOpenAdManager appOpenAdManager = this.manager;
        // Nulling the ad makes isAdAvailable false, so loadAppOpenAd accepts the reload.
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isShowingAd = false;
        new Handler(Looper.getMainLooper()).postDelayed(new AppOpenRetryTask(this.manager, this.context, this.response, 2), 10000);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "p0");
        super.onAdFailedToShowFullScreenContent(adError);
        AppOpenAdManager appOpenAdManager = this.manager;
        // Same reset as on dismissal, so a failed show does not leave isShowingAd true and block
        // every later show in onStart.
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isShowingAd = false;
        new Handler(Looper.getMainLooper()).postDelayed(new AppOpenRetryTask(this.manager, this.context, this.response, 1), 10000);
    }
}
