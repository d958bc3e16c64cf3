/*
 * Loads and shows an app-open ad. As an activity lifecycle callback it remembers the most recently
 * started activity. As a DefaultLifecycleObserver, its onStart decides whether to show the held ad
 * on that activity. loadAppOpenAd sends the request. AppOpenLoadCallback, AppOpenShowCallback and
 * AppOpenRetryTask write results and flags back into its public fields and schedule the next load.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.calculator.unit.converter.Activity.LanguageActivity;
import com.calculator.unit.converter.Activity.SplashActivity;
import com.calculator.unit.converter.ads.AdsResponse;
import com.calculator.unit.converter.intro.IntroScreenActivity;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import app.config.AdConfig;
import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * The held ad; null before the first load and again after it is dismissed or fails to show.
     */
    public AppOpenAd appOpenAd;
    /**
     * Updated on every onActivityStarted; onStart shows the ad over this activity.
     */
    public Activity currentActivity = null;
    /**
     * Replaced with a new DelayTimer on every onStart that gets past the skip checks.
     */
    public DelayTimer adTimer = null;
    /**
     * Blocks overlapping requests; set in loadAppOpenAd and cleared by AppOpenLoadCallback on
     * either outcome.
     */
    public boolean isLoadingAd = false;
    /**
     * True from show until AppOpenShowCallback reports dismissal or failure, so another onStart
     * does not show the same ad again.
     */
    public boolean isShowingAd = false;
    /**
     * Epoch milliseconds of the last successful load, written by AppOpenLoadCallback;
     * isAdAvailable measures the ad's age from it.
     */
    public long loadTime = 0;

    /**
     * Requests a new app-open ad for the given unit ID unless a request is in flight or a fresh ad
     * is already held; an empty ID does nothing. The AdsResponse handed to the callback comes from
     * AdConfig, not from the caller, and supplies the resume unit ID for later retries.
     */
    public final void loadAppOpenAd(Context context, String str) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(str, "adId");
        // Example: with an ad loaded one hour ago this is false, so no request goes out; after
        // four hours the same call loads a new one.
        if (!this.isLoadingAd && !isAdAvailable()) {
            if (str.length() != 0) {
                this.isLoadingAd = true;
                AdManagerAdRequest build = new AdManagerAdRequest.Builder().build();
                Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                AdsResponse response2 = AdConfig.getAdsResponse();
                AppOpenAd.load(context, str, build, new AppOpenLoadCallback(this, context, response2));
                return;
            }
            return;
        }
        isAdAvailable();
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Recorded so onStart can show the ad over whichever activity started last.
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        DefaultLifecycleObserver.super.onStart(lifecycleOwner);
        Activity activity = this.currentActivity;
        // The ad is skipped on the language, intro and splash screens, after an ad click, when
        // leavingApp is set, or while another full-screen ad shows. The two reset flags below
        // cover only the next foreground.
        if (activity == null || (activity instanceof LanguageActivity) || (activity instanceof IntroScreenActivity) || (activity instanceof SplashActivity) || AdConfig.adClicked || AdConfig.leavingApp || AdConfig.adShowing) {
            AdConfig.leavingApp = false;
            AdConfig.adClicked = false;
            return;
        }
        try {
            // Waits 100 ms on the calling thread before the show decision; an interrupt only ends
            // the wait early.
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.getMessage();
        }
        this.adTimer = new DelayTimer(6);
        // isShowingAd stops a second show of the same ad; the ad is shown only when both the
        // activity and the ad are non-null.
        if (!this.isShowingAd && isAdAvailable()) {
            this.isShowingAd = true;
            Activity activity2 = this.currentActivity;
            if (activity2 != null) {
                AppOpenAd appOpenAd2 = this.appOpenAd;
                if (appOpenAd2 != null) {
                    appOpenAd2.show(activity2);
                }
            }
        }
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        DefaultLifecycleObserver.super.onStop(lifecycleOwner);
    }

    // A loaded ad counts as available for four hours.
    public final boolean isAdAvailable() {
        return this.appOpenAd != null && new Date().getTime() - this.loadTime < 14400000;
    }
}
