/*
 * Opens the private shared-preferences file named check once, at construction, and exposes it for
 * direct reads and edits.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's preference store: the onboarding flag "onBoard_show" lives here.
 */
public final class PreferenceStore {
    public final SharedPreferences sharedPreferences;

    public PreferenceStore(Context context) {
        this.sharedPreferences = context.getSharedPreferences("check", Context.MODE_PRIVATE);
    }
}
