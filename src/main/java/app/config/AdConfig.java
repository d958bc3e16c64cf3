/*
 * Process-wide static ad state plus the helpers every screen calls: native ads are cached by key
 * in AdsHelper, interstitials are gated by a call counter, and banners are built fresh per call.
 * The native and banner paths first check Ads_status, a non-empty ad unit id and UMP consent, and
 * adsResponse holds defaults until Remote Config replaces it.
 */
package app.config;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.AdsHelper;
import app.ads.BannerAdListener;
import app.ads.NativeAdListener;
import app.ads.NativeAdLoadListener;
import app.ads.NativeAdType;
import app.callbacks.ActionCallback;
import app.listeners.BaseScreenActivity;

import com.calculator.unit.converter.ads.AdsResponse;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.internal.Ref;

/**
 * The app's ad settings and ad entry points, shared by every screen.
 */
public final class AdConfig {
    public static SharedPreferences sharedPreferences;
    // Set while the user leaves the app on purpose (browser, store, share sheet), so the
    // app-open ad is not shown on return.
    public static boolean leavingApp;
    public static boolean externalLaunched;
    // Set while a full-screen ad is on screen.
    public static boolean adShowing;
    /**
     * Set by NativeAdListener on a click; nothing in this class reads or clears it.
     */
    public static boolean adClicked;
    /**
     * Starts from a default AdsResponse so the helpers work before any fetch;
     * ConsentUpdateListener swaps in a new object rather than changing this one.
     */
    public static AdsResponse adsResponse = new AdsResponse();
    // Screens opened through runWithAd so far in this process.
    public static int clickCount;

    public static AdsResponse getAdsResponse() {
        return adsResponse;
    }

    // Ads may be requested once the consent information says so.
    public static boolean isAdsEnabled(Activity activity) {
        return UserMessagingPlatform.getConsentInformation(activity).canRequestAds();
    }

    // The shared interstitial is requested only when ads may be requested and there is a network.
    public static boolean shouldLoadInterstitial(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as offline.
        NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return isAdsEnabled(activity) && networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Shows the native ad cached under key, else loads one with adUnitId into the container
     * (NativeAdLoadListener caches and shows it, NativeAdListener clears the container on a
     * failure). With ads off or no ad unit id the container is hidden.
     */
    public static void showNativeAd(Activity activity, FrameLayout container, NativeAdType type, String adUnitId, String key) {
        // adUnitId must not be null, as length() is called on it; View.GONE also removes the empty
        // slot from the layout.
        if (!adsResponse.getAds_status() || adUnitId.length() == 0 || !isAdsEnabled(activity)) {
            container.setVisibility(View.GONE);
            return;
        }
        // A cached ad is shown again in every container asking for its key, so screens sharing a
        // key share one NativeAd; activity must be a BaseScreenActivity here and below, or the
        // cast throws.
        NativeAd cached = AdsHelper.nativeAds.get(key);
        if (cached != null) {
            AdsHelper.populateNativeAd((BaseScreenActivity) activity, type, container, cached);
            return;
        }
        // While a load for the key is pending, this call leaves the container untouched; the
        // pending request was built with the earlier call's container.
        if (Boolean.TRUE.equals(AdsHelper.nativeLoading.get(key))) {
            return;
        }
        // Marked before the request starts so a second call during loading returns early;
        // NativeAdListener clears the mark on failure.
        AdsHelper.nativeLoading.put(key, true);
        AdLoader adLoader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(new NativeAdLoadListener(key, (BaseScreenActivity) activity, type, container))
                .withAdListener(new NativeAdListener(key, container))
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Runs the action behind the shared interstitial: the ad shows on the Ads_first_click_inter-th
     * call and then every Ads_click calls, if one is loaded; its dismissal runs the action
     * (AdsHelper.pendingCallback). Otherwise the action runs at once, and a missing ad is
     * requested for a later call.
     */
    public static void runWithAd(Activity activity, ActionCallback action) {
        AdsResponse response = getAdsResponse();
        int first = response.getAds_first_click_inter();
        // Counted before the check, so the first call is number 1, and counted even when ads are
        // off.
        clickCount++;
        // With Ads_first_click_inter 2 and Ads_click 3 the ad is due on calls 2, 5, 8 and so on;
        // with Ads_click 0 or less only call 2 is due, and that test also keeps the modulo from
        // dividing by zero.
        boolean due = clickCount == first || (clickCount > first && response.getAds_click() > 0 && (clickCount - first) % response.getAds_click() == 0);
        boolean adsOn = response.getAds_status() && response.getInterstitial_All().length() > 0;
        // If an ad is due but none is loaded, that turn is lost and the next show waits for the
        // following due call.
        if (adsOn && due && AdsHelper.interstitialAd != null) {
            // Stored before show so the dismissal can run the action; returning here keeps the
            // action from also running at once.
            AdsHelper.pendingCallback = action;
            AdsHelper.interstitialAd.show(activity);
            return;
        }
        if (adsOn && shouldLoadInterstitial(activity)) {
            AdsHelper.loadInterstitial(activity, response);
        }
        action.onAdClosed();
    }

    /**
     * Loads a Banner_All banner into the screen's container; with ads off or no ad unit id the
     * container is hidden. The banner is kept in AdsHelper.bannerViews under the one key
     * resumeBanner reads, so the screen's latest banner is the one resumed.
     */
    public static void loadBanner(Activity activity, FrameLayout container) {
        String adUnitId = adsResponse.getBanner_All();
        if (!adsResponse.getAds_status() || adUnitId.length() == 0 || !isAdsEnabled(activity)) {
            container.setVisibility(View.GONE);
            return;
        }
        AdView adView = new AdView(activity);
        adView.setAdUnitId(adUnitId);
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        // Width in dp for the adaptive size, e.g. 1080 px at density 2.75 gives 392.7, cut to 392
        // by the int cast.
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (displayMetrics.widthPixels / displayMetrics.density)));
        Ref.BooleanRef firstLoad = new Ref.BooleanRef();
        firstLoad.element = true;
        adView.setAdListener(new BannerAdListener(firstLoad, container, adView, 0));
        AdsHelper.bannerViews.put("IntroScreenActivity", adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    // A serial day number (days since 1970-01-01) of a date with month 1-12.
    public static int dayNumber(int year, int month, int day) {
        // E.g. (1970, 1, 2) gives 1 and (1969, 12, 31) gives -1; an invalid date such as month 13
        // or February 30 throws DateTimeException.
        return (int) java.time.LocalDate.of(year, month, day).toEpochDay();
    }

    // Days in a month (1-12) of the year; month 0 is the December before January.
    public static int daysInMonth(int month, int year) {
        // Month 0 gives 31, December's length, letting callers step back from January; e.g. (2,
        // 2024) gives 29 and (2, 2023) gives 28, while months below 0 or above 12 throw
        // DateTimeException.
        return month == 0 ? 31 : java.time.YearMonth.of(year, month).lengthOfMonth();
    }
}
