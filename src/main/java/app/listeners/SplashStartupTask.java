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
import app.ads.AdsHelper;
import app.ads.BannerAdListener;
import app.callbacks.ConsentUpdateListener;
import app.config.AdConfig;

/**
 * Index 0 starts the consent timer, the ads SDK and the splash banner. Any other index fetches
 * remote config.
 */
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
                CountDownTimer countDownTimer = splashActivity.consentPolicy;
                // Without a consentPolicy timer this step is skipped and the rest still runs.
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
                MobileAds.initialize(splashActivity, new SplashInitListener());
                FrameLayout bannerContainer = (FrameLayout) splashActivity.binding.bannerContainer;
                // The banner needs ads on, a non-empty splash banner unit id and ads enabled;
                // otherwise the container is hidden.
                if (AdConfig.getResponse().getAds_status() && AdConfig.getResponse().getBanner_Splash().length() > 0 && AdConfig.isAdsEnabled(splashActivity)) {
                    InterstitialAd iAd = AdsHelper.interstitialAd;
                    AdsResponse response = AdConfig.getResponse();
                    N5.l_2 isBannerLoaded = new N5.l_2();
                    isBannerLoaded.n = true;
                    AdView adView = new AdView(splashActivity);
                    adView.setAdUnitId(response.getBanner_Splash());
                    AdRequest build = new AdRequest.Builder().build();
                    DisplayMetrics displayMetrics = splashActivity.getResources().getDisplayMetrics();
                    // The adaptive size takes width in dp: 1080 px at density 3.0 gives 360 dp.
                    com.google.android.gms.ads.AdSize currentOrientationAnchoredAdaptiveBannerAdSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(splashActivity, (int) (((float) displayMetrics.widthPixels) / displayMetrics.density));
                    adView.setAdSize(currentOrientationAnchoredAdaptiveBannerAdSize);
                    adView.loadAd(build);
                    adView.setAdListener(new BannerAdListener(isBannerLoaded, bannerContainer, adView, 1));
                    return;
                }
                // 8 is View.GONE, so the empty container takes no layout space.
                bannerContainer.setVisibility(8);
                return;
            default:
                int i = SplashActivity.DEFAULT_FLAG;
                // Handed to the completion listener, so the app-open ad loads only after the
                // config fetch completes.
                SplashAdCloseListener splashAdCloseListener = new SplashAdCloseListener(splashActivity);
                // Remote config: apply settings, then fetch and activate
                x4.b_2 instance = ((x4.j) e3.f_2.c().b(x4.j.class)).b("firebase");
                n6.d_2 mutableHolder = new n6.d_2();
                n6.d_2 backgroundHolder = new n6.d_2(mutableHolder);
                V3.I_2 runnable = new V3.I_2(4, instance, backgroundHolder);
                Tasks.call(instance.b, runnable);
                instance.a().addOnCompleteListener(new ConsentUpdateListener(14, instance, splashAdCloseListener));
                return;
        }
    }
}
