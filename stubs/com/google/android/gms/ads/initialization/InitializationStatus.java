// Stand-in for Google Mobile Ads (com.google.android.gms.ads), written for this app: it does no network.
package com.google.android.gms.ads.initialization;

/** The status MobileAds.initialize reports; this stand-in has no mediation adapters to list. */
public interface InitializationStatus {
}
