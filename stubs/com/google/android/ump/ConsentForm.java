// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump), written for this app: it does no network.
package com.google.android.ump;

/** A consent form; the app only uses its dismissal listener. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
