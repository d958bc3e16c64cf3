// Stand-in for Google Mobile Ads (com.google.android.gms.ads), written for this app: it does no network.
package com.google.android.gms.ads;

/** An error with a code, a message and the domain that reported it; the app reads the message. */
public class AdError {
    private final String message;

    /**
     * Drops the code and the domain, which the real AdError keeps.
     */
    public AdError(int code, String message, String domain) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
