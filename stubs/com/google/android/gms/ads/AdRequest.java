// Stand-in for Google Mobile Ads (com.google.android.gms.ads), written for this app: it does no network.
package com.google.android.gms.ads;

/** An ad request. It carries no targeting; the ad unit id is what a load answers from. */
public class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
