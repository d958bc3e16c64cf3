/*
 * Ignores the consent form's dismissal; any FormError passed in is dropped without being reported.
 */
package app.listeners;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class NoOpCallback implements ConsentForm.OnConsentFormDismissedListener {

    @Override
    public final void onConsentFormDismissed(FormError formError) {
    }

}
