/*
 * Receives the outcome of the request that AdsHelper.loadInterstitial started and writes it into
 * AdsHelper's static state.
 */
package app.ads;

import android.app.Activity;

import com.calculator.unit.converter.ads.AdsResponse;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;
    public final AdsResponse response;

    public InterstitialLoadCallback(Activity activity, AdsResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "error");
        super.onAdFailedToLoad(loadAdError);
        loadAdError.getMessage();
        // Clearing the flag on failure lets the next loadInterstitial call try again; no retry is
        // scheduled here.
        AdsHelper.interstitialLoading = false;
        AdsHelper.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        super.onAdLoaded(interstitialAd);
        AdsHelper.interstitialLoading = false;
        System.currentTimeMillis();
        // Stored before the show callback is attached. The activity and response are passed on so
        // that callback can start the next load on dismissal.
        AdsHelper.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new InterstitialShowCallback(this.activity, this.response));
    }
}
