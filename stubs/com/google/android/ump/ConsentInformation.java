// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump), written for this app: it does no network.
package com.google.android.ump;

import android.app.Activity;

/** What is known of the user's consent; it is known once an info update has succeeded. */
public interface ConsentInformation {
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    boolean canRequestAds();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
