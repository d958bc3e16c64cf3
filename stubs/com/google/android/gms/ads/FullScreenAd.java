// Stand-in for Google Mobile Ads (com.google.android.gms.ads), written for this app: it does no network.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Supplier;

/**
 * What the full-screen ads (interstitial, app open) share. A load answers on the main looper: a
 * non-empty ad unit id gives an ad, an empty one a LoadAdError. show() reports on the main looper
 * that the ad was shown and then dismissed; an ad shows once, a second show() fails to show.
 */
public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    protected static <AdT> void answerLoad(String adUnitId, AdLoadCallback<AdT> loadCallback, Supplier<AdT> ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "The ad unit id is empty.", "com.google.android.gms.ads"));
            } else {
                loadCallback.onAdLoaded(ad.get());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    public void show(Activity activity) {
        boolean again = shown;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback == null) {
                return;
            }
            if (again) {
                callback.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                return;
            }
            callback.onAdShowedFullScreenContent();
            // Dismissal follows at once in this stub, unlike Google Mobile Ads, where it comes
            // only when the user closes the ad.
            callback.onAdDismissedFullScreenContent();
        });
    }
}
