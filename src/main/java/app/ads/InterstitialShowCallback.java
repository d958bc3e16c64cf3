/*
 * Follows one interstitial shown from AdsHelper.interstitialAd. It keeps AdConfig's flags in step
 * so that AppOpenAdManager.onStart skips its ad while an interstitial is on screen or after a
 * click.
 */
package app.ads;

import android.app.Activity;

import com.calculator.unit.converter.ads.AdsResponse;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.config.AdConfig;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialShowCallback extends FullScreenContentCallback {
    public final Activity activity;
    public final AdsResponse response;

    public InterstitialShowCallback(Activity activity, AdsResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        // Makes the next AppOpenAdManager.onStart skip its ad once; onStart then resets the flag.
        AdConfig.adClicked = true;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        // The pending action runs before the ad is cleared and a new one requested.
        AdCloseCallback pendingCallback = AdsHelper.pendingCallback;
        if (pendingCallback != null) {
            pendingCallback.onAdClosed();
        }
        AdsHelper.interstitialAd = null;
        System.currentTimeMillis();
        // Reloads right away. interstitialAd was nulled first; otherwise loadInterstitial would
        // see an ad still held and do nothing.
        AdsHelper.loadInterstitial(this.activity, this.response);
        AdConfig.adShowing = false;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        super.onAdFailedToShowFullScreenContent(adError);
        // After a failed show the pending action still runs, but no new load is started here.
        AdCloseCallback pendingCallback = AdsHelper.pendingCallback;
        if (pendingCallback != null) {
            pendingCallback.onAdClosed();
        }
        AdsHelper.interstitialAd = null;
        AdConfig.adShowing = false;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        // Stays true while the ad is on screen; dismissal or a failed show clears it.
        AdConfig.adShowing = true;
    }
}
