package app.listeners;

import android.content.SharedPreferences;

public abstract class BaseScreenActivity extends i.g_2 {
    public BaseScreenActivity() {
        q.b.c("androidx:appcompat", new A0.a_2(this));
        o(new i.f_2(this));
    }

    /**
     * Runs on every resume, so a change to the setting takes effect on return; a missing key
     * counts as enabled.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Keeps the screen awake while the "screen_on" setting is enabled
        SharedPreferences sharedPreferences = getSharedPreferences("app_settings", 0);
        N5.i_2.e(sharedPreferences, "<set-?>");
        if (sharedPreferences.getBoolean("screen_on", true)) {
            getWindow().addFlags(128);
        } else {
            getWindow().clearFlags(128);
        }
    }
}
