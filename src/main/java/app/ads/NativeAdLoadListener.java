/*
 * Receives a loaded native ad for the slot named by adKey and renders it right away, in the chosen
 * style, into the container.
 */
package app.ads;

import android.widget.FrameLayout;

import app.listeners.BaseScreenActivity;

import com.google.android.gms.ads.nativead.NativeAd;
import kotlin.jvm.internal.Intrinsics;

public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final String adKey;
    public final FrameLayout nativeContainer;
    public final NativeAdType nativeStyle;
    public final BaseScreenActivity activity;

    public NativeAdLoadListener(String str, BaseScreenActivity baseScreenActivity, NativeAdType nativeAdType, FrameLayout frameLayout) {
        this.adKey = str;
        this.activity = baseScreenActivity;
        this.nativeStyle = nativeAdType;
        this.nativeContainer = frameLayout;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Intrinsics.checkNotNullParameter(nativeAd, "it");
        // Cached and flagged before rendering, so if populateNativeAd throws for a missing view
        // the ad is already stored and its loading flag is already false.
        AdsHelper.nativeAds.put(this.adKey, nativeAd);
        AdsHelper.nativeLoading.put(this.adKey, false);
        AdsHelper.populateNativeAd(this.activity, this.nativeStyle, this.nativeContainer, nativeAd);
    }
}
