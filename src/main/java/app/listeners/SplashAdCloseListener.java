/*
 * After an ad on the splash screen closes, loads an app-open ad with the resume unit id. It does
 * so only when the ads config says ads are on and AdConfig allows ads for this activity. The ad
 * manager comes from the shared MyApplication instance.
 */
package app.listeners;

import com.calculator.unit.converter.Activity.SplashActivity;
import com.calculator.unit.converter.NewAds.MyApplication;
import app.ads.AdCloseCallback;
import app.ads.AppOpenAdManager;
import app.config.AdConfig;

public final class SplashAdCloseListener implements AdCloseCallback {

    public final SplashActivity activity;

    public SplashAdCloseListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public void onAdClosed() {
        SplashActivity splashActivity = activity;
        // Read before the checks, but used only when both checks pass.
        String str = AdConfig.getAdsResponse().getAppopen_Resume();
        
        if (AdConfig.getAdsResponse().getAds_status() && AdConfig.isAdsEnabled(splashActivity)) {
            MyApplication myApplication = MyApplication.instance;
            AppOpenAdManager appOpenAdManager = myApplication.appOpenAdManager;
            // With no appOpenAdManager, no ad is loaded.
            if (appOpenAdManager != null) {
                appOpenAdManager.loadAppOpenAd(splashActivity, str);
            }
        }
    }
    
}
