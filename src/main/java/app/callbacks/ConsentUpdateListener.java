/*
 * Dispatches on code for two callbacks. onComplete handles code 3 by launching the in-app review
 * when the request task succeeded, and code 14 by rebuilding AdConfig.adsResponse from Remote
 * Config before continuing through second's onAdClosed. onConsentInfoUpdateSuccess ignores code
 * and shows the UMP consent form if required. first and second are cast to different types per
 * code, so a mismatch throws ClassCastException.
 */
package app.callbacks;

import com.calculator.unit.converter.Activity.HomeActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import android.app.Activity;

import app.ads.AdCloseCallback;
import app.ads.ConsentLoadedCallback;
import app.config.AdConfig;
import app.listeners.SplashAdCloseListener;

import com.calculator.unit.converter.ads.AdsResponse;

/**
 * One listener class for several completions; code picks the action: 3 review request done
 * (HomeActivity, ReviewManager), 14 Remote Config fetched (FirebaseRemoteConfig,
 * SplashAdCloseListener), 15 consent info updated (SplashActivity, SplashAdCloseListener).
 */
public final class ConsentUpdateListener implements OnCompleteListener,
        ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final int code;
    public final Object first;
    public final Object second;

    public ConsentUpdateListener(int code, Object first, Object second) {
        this.code = code;
        this.first = first;
        this.second = second;
    }

    // Codes 3 and 14.
    @Override
    public void onComplete(Task task) {
        // Any code other than 3 and 14 falls through the switch and does nothing.
        switch (code) {
            case 3:
                // The review flow is launched only when the request got a ReviewInfo.
                if (task.isSuccessful()) {
                    ((ReviewManager) second).launchReviewFlow((HomeActivity) first, (ReviewInfo) task.getResult());
                }
                return;
            case 14:
                // The values under the AdsResponse property names replace the defaults; a key
                // with no value keeps its default. Then the splash ad flow goes on.
                FirebaseRemoteConfig config = (FirebaseRemoteConfig) first;
                // A fresh default AdsResponse supplies every fallback, so a key with no value
                // reverts to the built-in default, not to a value from an earlier fetch.
                AdsResponse d = new AdsResponse();
                // Arguments must follow the AdsResponse constructor's order; the last nine are all
                // Strings, so a swap compiles but mixes up ad unit ids.
                AdConfig.adsResponse = new AdsResponse(intValue(config, "Ads_click", d.getAds_click()),
                        boolValue(config, "Ads_status", d.getAds_status()),
                        boolValue(config, "Ad_Home_Native_Top_Position", d.getAd_Home_Native_Top_Position()),
                        boolValue(config, "Ad_Open_HomeScreen", d.getAd_Open_HomeScreen()),
                        intValue(config, "Ads_first_click_inter", d.getAds_first_click_inter()),
                        stringValue(config, "Appopen_Resume", d.getAppopen_Resume()),
                        stringValue(config, "Appopen_Splash", d.getAppopen_Splash()),
                        stringValue(config, "Banner_All", d.getBanner_All()),
                        stringValue(config, "Banner_Splash", d.getBanner_Splash()),
                        stringValue(config, "Interstitial_All", d.getInterstitial_All()),
                        stringValue(config, "Interstitial_Language", d.getInterstitial_Language()),
                        stringValue(config, "Native_All", d.getNative_All()),
                        stringValue(config, "Native_Languages", d.getNative_Languages()),
                        stringValue(config, "Native_Banner_All", d.getNative_Banner_All()));
                ((AdCloseCallback) second).onAdClosed();
                return;
        }
    }

    private static int intValue(FirebaseRemoteConfig config, String key, int defaultValue) {
        // A non-empty string form counts as present and is read with getLong, e.g. "3" gives 3;
        // the long is narrowed to int, so values outside the int range wrap around.
        return config.getString(key).isEmpty() ? defaultValue : (int) config.getLong(key);
    }

    private static boolean boolValue(FirebaseRemoteConfig config, String key, boolean defaultValue) {
        // Any non-empty string is passed to getBoolean, so the default applies only when the
        // string form is empty.
        return config.getString(key).isEmpty() ? defaultValue : config.getBoolean(key);
    }

    private static String stringValue(FirebaseRemoteConfig config, String key, String defaultValue) {
        String value = config.getString(key);
        // The raw string is returned unchanged, so text made only of spaces counts as a value.
        return value.isEmpty() ? defaultValue : value;
    }

    // Code 15.
    @Override
    public void onConsentInfoUpdateSuccess() {
        // Shows the consent form if one is required; the splash starts once it is dismissed.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired((Activity) first,
                new ConsentLoadedCallback((SplashAdCloseListener) second));
    }
}
