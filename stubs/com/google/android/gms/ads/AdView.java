// Stand-in for Google Mobile Ads (com.google.android.gms.ads), written for this app: it does no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A banner view. A load is answered on the main looper, as the real SDK answers later too: with
 * a non-empty ad unit id the view shows a plain grey "Ad" placeholder of its ad size and the
 * listener hears onAdLoaded; with an empty one it hears onAdFailedToLoad.
 */
public final class AdView extends FrameLayout {
    private String adUnitId = "";
    private AdSize adSize;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (adListener != null) {
                    adListener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_INVALID_REQUEST, "The ad unit id is empty.", "com.google.android.gms.ads"));
                }
                return;
            }
            showPlaceholder();
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    private void showPlaceholder() {
        TextView placeholder = new TextView(getContext());
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.DKGRAY);
        placeholder.setBackgroundColor(Color.LTGRAY);
        // An unset ad size still loads in this stub, filling the width, unlike Google Mobile Ads,
        // which throws IllegalStateException when loadAd runs before the ad size is set.
        int width = adSize == null ? LayoutParams.MATCH_PARENT : adSize.getWidthInPixels(getContext());
        int height = adSize == null ? LayoutParams.WRAP_CONTENT : adSize.getHeightInPixels(getContext());
        removeAllViews();
        addView(placeholder, new LayoutParams(width, height, Gravity.CENTER));
    }

    /** Nothing is paused here, so there is nothing to resume. */
    public void resume() {
    }
}
