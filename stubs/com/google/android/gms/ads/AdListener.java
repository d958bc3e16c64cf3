// Stand-in for Google Mobile Ads (com.google.android.gms.ads), written for this app: it does no network.
package com.google.android.gms.ads;

/** Events of a banner or native ad load; each does nothing unless overridden. */
public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdLoaded() {
    }
}
