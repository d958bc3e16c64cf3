// Stand-in for the User Messaging Platform consent SDK (com.google.android.ump), written for this app: it does no network.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/**
 * Entry point. There is one ConsentInformation for the process. Its info update succeeds at
 * once and finds that consent is not required (no consent form is configured); from then on
 * ads may be requested. The forms are never needed, so they report dismissed, with no error, at
 * once.
 */
public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation() {
                // Consent is not required once an info update has found that out.
                private boolean notRequired;

                @Override
                public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params, OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
                    notRequired = true;
                    // Success comes at once here; the UMP SDK answers after a network request.
                    onSuccess.onConsentInfoUpdateSuccess();
                }

                @Override
                public boolean canRequestAds() {
                    // False until an update in this process; the UMP SDK keeps consent status from
                    // earlier sessions.
                    return notRequired;
                }
            };
        }
        return consentInformation;
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
