// Stand-in for Google Mobile Ads (com.google.android.gms.ads), written for this app: it does no network.
package com.google.android.gms.ads;

/** The outcome of a full-screen ad load; each does nothing unless overridden. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }
}
