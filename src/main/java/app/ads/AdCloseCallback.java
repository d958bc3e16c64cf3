/*
 * Single-method callback that ad code invokes to continue the app's flow.
 */
package app.ads;

/**
 * Runs when an ad flow is over: the ad was closed, failed, or there was none to show.
 */
public interface AdCloseCallback {
    void onAdClosed();
}
