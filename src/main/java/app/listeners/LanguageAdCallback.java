/*
 * Follows one interstitial ad shown from LanguageActivity and mirrors its state into the shared
 * static flag AdConfig.adShowing. The flag is set true when the ad is shown or clicked and cleared
 * when it is dismissed or fails to show. Both ending events also drop the activity's
 * interstitialAd, because an InterstitialAd is single-use.
 */
package app.listeners;

import com.calculator.unit.converter.Activity.LanguageActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.config.AdConfig;

public final class LanguageAdCallback extends FullScreenContentCallback {
    public final LanguageActivity activity;

    public LanguageAdCallback(LanguageActivity languageActivity) {
        this.activity = languageActivity;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdClicked() {
        super.onAdClicked();
        AdConfig.adShowing = true;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // The next screen was already opened when the ad was shown (timeoutTask).
        this.activity.interstitialAd = null;
        AdConfig.adShowing = false;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show leaves the ad unusable, so it is dropped the same way as after a
        // dismissal.
        this.activity.interstitialAd = null;
        AdConfig.adShowing = false;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        AdConfig.adShowing = true;
    }
}
