package app.ads;

import app.listeners.SplashAdCloseListener;

import com.calculator.unit.converter.Activity.SplashActivity;

import W2.ConsentListener;
import W2.ConsentStatus;

/**
 * Consent callback for the splash flow. Startup continues through startOnce whichever way
 * canRequestAds answers.
 */
public final class ConsentLoadedCallback implements ConsentListener {
    public final SplashAdCloseListener host;

    public ConsentLoadedCallback(SplashAdCloseListener splashAdCloseListener) {
        this.host = splashAdCloseListener;
    }

    @Override
    public final void onConsentStatusUpdated(ConsentStatus consentStatus) {
        SplashActivity splashActivity = this.host.activity;
        if (splashActivity.adManager.consentInformation.canRequestAds()) {
            splashActivity.startOnce();
        } else {
            splashActivity.startOnce();
        }
    }
}
