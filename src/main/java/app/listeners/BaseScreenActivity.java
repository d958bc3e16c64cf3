/*
 * Base activity that, every time a subclass resumes, reads the "screen_on" flag from the
 * "app_settings" preferences and adds or clears window flag 128 to match; a setting that was never
 * saved counts as true.
 */
package app.listeners;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseScreenActivity extends AppCompatActivity {

    @Override
    public void onResume() {
        super.onResume();
        // Keeps the screen awake while the "screen_on" setting is enabled
        SharedPreferences sharedPreferences = getSharedPreferences("app_settings", 0);
        if (sharedPreferences.getBoolean("screen_on", true)) {
            getWindow().addFlags(128);
        } else {
            getWindow().clearFlags(128);
        }
    }
}
