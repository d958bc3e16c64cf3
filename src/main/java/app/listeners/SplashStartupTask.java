/*
 * Splash screen startup work, chosen by index. Index 0 starts the consent countdown if the
 * activity has one, initializes the mobile ads SDK, and then either loads an adaptive banner into
 * the ad container or hides that container. Any other index fetches and activates remote config.
 * When that completes, the result goes to a ConsentUpdateListener together with a
 * SplashAdCloseListener for this activity, which can later load the resume app-open ad.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.calculator.unit.converter.Activity.SplashActivity;
import com.calculator.unit.converter.ads.AdsResponse;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.jvm.internal.Ref;
import app.ads.AdsHelper;
import app.ads.BannerAdListener;
import app.callbacks.ConsentUpdateListener;
import app.config.AdConfig;

public final class SplashStartupTask implements Runnable {
    public final SplashActivity activity;
    public final int index;

    public SplashStartupTask(SplashActivity splashActivity, int i) {
        this.index = i;
        this.activity = splashActivity;
    }

    @Override
    public final void run() {
        SplashActivity splashActivity = this.activity;
        switch (this.index) {
            case 0:
                // May be null; the countdown starts only when the activity has set one.
                CountDownTimer countDownTimer = splashActivity.consentPolicy;
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
                MobileAds.initialize(splashActivity, new SplashInitListener());
                FrameLayout bannerContainer = (FrameLayout) splashActivity.binding.adContainer;
                // A banner needs all three: ads on in the config, a non-empty splash banner id,
                // and ads enabled for this activity. Otherwise the container is hidden.
                if (AdConfig.getAdsResponse().getAds_status() && AdConfig.getAdsResponse().getBanner_Splash().length() > 0 && AdConfig.isAdsEnabled(splashActivity)) {
                    InterstitialAd iAd = AdsHelper.interstitialAd;
                    AdsResponse response = AdConfig.getAdsResponse();
                    // Starts as true and is handed to BannerAdListener, which shares this same
                    // holder while the ad loads.
                    Ref.BooleanRef isBannerLoaded = new Ref.BooleanRef();
                    isBannerLoaded.element = true;
                    AdView adView = new AdView(splashActivity);
                    adView.setAdUnitId(response.getBanner_Splash());
                    AdRequest build = new AdRequest.Builder().build();
                    DisplayMetrics displayMetrics = splashActivity.getResources().getDisplayMetrics();
                    // The width in dp is pixels divided by density, cut down to an int. For
                    // example, 1080 px at density 2.625 gives 411.43, so 411 dp.
                    com.google.android.gms.ads.AdSize currentOrientationAnchoredAdaptiveBannerAdSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(splashActivity, (int) (((float) displayMetrics.widthPixels) / displayMetrics.density));
                    adView.setAdSize(currentOrientationAnchoredAdaptiveBannerAdSize);
                    adView.loadAd(build);
                    adView.setAdListener(new BannerAdListener(isBannerLoaded, bannerContainer, adView, 1));
                    return;
                }
                // 8 is View.GONE, so the unused container takes no layout space.
                bannerContainer.setVisibility(8);
                return;
            default:
                SplashAdCloseListener splashAdCloseListener = new SplashAdCloseListener(splashActivity);
                // Remote config: apply settings, then fetch and activate
                FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
                // Default settings from an empty builder are applied before the fetch starts.
                instance.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder().build());
                // ConsentUpdateListener receives mode 14, the config instance and the close
                // listener, and runs once fetchAndActivate finishes.
                instance.fetchAndActivate().addOnCompleteListener(new ConsentUpdateListener(14, instance, splashAdCloseListener));
                return;
        }
    }
}
