/*
 * Runs when the consent form is dismissed and continues the splash flow through startOnce on the
 * SplashActivity held by the listener.
 */
package app.ads;

import app.listeners.SplashAdCloseListener;

import com.calculator.unit.converter.Activity.SplashActivity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentLoadedCallback implements ConsentForm.OnConsentFormDismissedListener {
    public final SplashAdCloseListener host;

    public ConsentLoadedCallback(SplashAdCloseListener splashAdCloseListener) {
        this.host = splashAdCloseListener;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        SplashActivity splashActivity = this.host.activity;
        // startOnce runs in both branches, so the splash flow goes on whether or not consent
        // allows ad requests.
        if (splashActivity.adManager.consentInformation.canRequestAds()) {
            splashActivity.startOnce();
        } else {
            splashActivity.startOnce();
        }
    }
}
