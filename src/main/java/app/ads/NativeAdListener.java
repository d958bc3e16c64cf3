/*
 * Created by AdConfig.showNativeAd for each request; a failure empties the container and sets the
 * key's nativeLoading entry to false, which lets the next showNativeAd call for that key request
 * again.
 */
package app.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.config.AdConfig;
import kotlin.jvm.internal.Intrinsics;

/**
 * Listener of a native ad load, keyed like the native ads. A load failure clears the slot and
 * its entry in nativeLoading.
 */
public final class NativeAdListener extends AdListener {
    public final FrameLayout container;
    public final String key;

    public NativeAdListener(String str, FrameLayout frameLayout) {
        this.key = str;
        this.container = frameLayout;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        // A global flag that stays true; this class never resets it.
        AdConfig.adClicked = true;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "error");
        super.onAdFailedToLoad(loadAdError);
        loadAdError.getMessage();
        this.container.removeAllViews();
        // Resets the flag in the native loading map, not in a banner-specific one.
        AdsHelper.nativeLoading.put(this.key, false);
    }
}
