/*
 * Receives the result of an interstitial ad request made for LanguageActivity. In both outcomes
 * adRequested is reset to false. interstitialAd then holds the loaded ad, or null on failure.
 */
package app.listeners;

import com.calculator.unit.converter.Activity.LanguageActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class LanguageAdLoadCallback extends InterstitialAdLoadCallback {
    public final LanguageActivity activity;

    public LanguageAdLoadCallback(LanguageActivity languageActivity) {
        this.activity = languageActivity;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        loadAdError.getMessage();
        this.activity.adRequested = false;
        this.activity.interstitialAd = null;
    }

    @Override // com.google.android.gms.ads.AdLoadCallback
    public void onAdLoaded(InterstitialAd interstitialAd) {
        super.onAdLoaded(interstitialAd);
        this.activity.adRequested = false;
        this.activity.interstitialAd = interstitialAd;
        // Attached at load time, so that show, click and dismiss events update this same
        // activity's fields and AdConfig.adShowing.
        interstitialAd.setFullScreenContentCallback(new LanguageAdCallback(this.activity));
    }
}
