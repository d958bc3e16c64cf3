/*
 * AdListener for one AdView: the first successful load replaces the container's children with the
 * banner, and any failed load hides the container.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Ref;

/**
 * Puts a loaded banner into its container; a failed load hides the container. The type (1 for the
 * splash banner, 0 for a screen's) changes nothing.
 */
public final class BannerAdListener extends AdListener {
    public final Ref.BooleanRef firstLoad;
    public final FrameLayout container;
    public final AdView adView;

    public BannerAdListener(Ref.BooleanRef firstLoad, FrameLayout container, AdView adView, int type) {
        this.firstLoad = firstLoad;
        this.container = container;
        this.adView = adView;
    }

    @Override
    public void onAdLoaded() {
        // Only the first load places the view; later refreshes show in the same view.
        if (firstLoad.element) {
            // Cleared before adding, so a later load event skips placement and never re-adds a
            // view that already has a parent, which would throw.
            firstLoad.element = false;
            container.removeAllViews();
            container.addView(adView);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Only hides; the views stay in the container, so a failed refresh also hides a banner
        // already shown.
        container.setVisibility(View.GONE);
    }
}
