/*
 * One class is used for two purposes chosen by code. Only code 5 reacts to a consent-info update
 * failure, logging the error code and message as a warning under the SettingActivity tag.
 */
package handlers;

import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * 6: the lock object of ConsentManager's singleton; 5: the Settings consent failure listener.
 */
public final class SingletonLock implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int code;

    public SingletonLock(int code) {
        this.code = code;
    }

    // Code 5.
    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        if (code == 5) {
            Log.w("SettingActivity", formError.getErrorCode() + ": " + formError.getMessage());
        }
    }
}
