/*
 * Checks the Settings screen reached through Home's settings item. The sound and screen rows flip
 * booleans in the "app_settings" preferences and swap their toggle images, and the screen row also
 * sets or clears the window's keep-screen-on flag. The share, privacy, rate, language, consent and
 * back rows start their intents, show a toast or finish the screen. openSettings builds the screen
 * from the very Intent that Home started, so any extras Home adds are present. The tests write the
 * static fields app.config.AdConfig.leavingApp and app.state.AppFlags.languageMode and reset them,
 * because those fields outlive the activity.
 */
package com.calculator.unit.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.calculator.unit.converter.Activity.HomeActivity;
import com.calculator.unit.converter.Activity.LanguageActivity;
import com.calculator.unit.converter.Activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The Settings screen, opened from the Home menu. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static SettingActivity openSettings() {
        HomeActivity home = HomeTest.openHome();
        home.findViewById(R.id.home_settings).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Fails fast if the Home item started some other screen.
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its rows are bound
        // before any click.
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    private static int image(SettingActivity settings, int id) {
        // Robolectric records the drawable resource id an image was made from, so the toggles can
        // be compared against R.drawable ids.
        return shadowOf(((ImageView) settings.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static boolean screenKeptOn(SettingActivity settings) {
        // The window flags are a bit mask; only the keep-screen-on bit is tested.
        return (settings.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    @Test
    public void soundAndScreenRowsToggleTheirSettings() {
        SettingActivity settings = openSettings();
        // Mode 0 is MODE_PRIVATE.
        SharedPreferences prefs = settings.getSharedPreferences("app_settings", 0);
        assertEquals(R.drawable.baseline_toggle_on_24, image(settings, R.id.sound_toggle));
        assertEquals(R.drawable.baseline_toggle_on_24, image(settings, R.id.screen_toggle));
        // Opening the screen with the setting on already keeps the screen on.
        assertTrue(screenKeptOn(settings));
        assertEquals("Version 1.0", ((TextView) settings.findViewById(R.id.version_text)).getText().toString());

        settings.findViewById(R.id.setting_row_sound).performClick();
        // The default passed to getBoolean is the opposite of the expected value, so the check
        // only passes if the row actually stored the key.
        assertFalse(prefs.getBoolean("sound_on", true));
        assertEquals(R.drawable.baseline_toggle_off_24, image(settings, R.id.sound_toggle));
        settings.findViewById(R.id.setting_row_sound).performClick();
        // Same reasoning as above, with false as the default.
        assertTrue(prefs.getBoolean("sound_on", false));
        assertEquals(R.drawable.baseline_toggle_on_24, image(settings, R.id.sound_toggle));

        // The first tap turns the screen setting off, as its image showed it on.
        settings.findViewById(R.id.setting_row_screen).performClick();
        assertFalse(prefs.getBoolean("screen_on", true));
        assertEquals(R.drawable.baseline_toggle_off_24, image(settings, R.id.screen_toggle));
        // Turning the setting off also clears the window flag at once, not only the stored value.
        assertFalse(screenKeptOn(settings));
        settings.findViewById(R.id.setting_row_screen).performClick();
        assertTrue(prefs.getBoolean("screen_on", false));
        assertTrue(screenKeptOn(settings));
    }

    @Test
    public void rowsSendTheirIntents() {
        SettingActivity settings = openSettings();
        // Cleared first, so the check after the share tap shows that the share row itself set the
        // flag.
        app.config.AdConfig.leavingApp = false;
        settings.findViewById(R.id.setting_row_share).performClick();
        Intent share = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the ending of the shared text, the store path with this app's package id, is fixed.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.calculator.unit.converter"));
        assertTrue(app.config.AdConfig.leavingApp);

        settings.findViewById(R.id.setting_row_privacy).performClick();
        Intent privacy = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // Only the scheme of the privacy link is checked.
        assertEquals("https", privacy.getData().getScheme());

        settings.findViewById(R.id.setting_row_rate).performClick();
        assertEquals("market://details?id=com.calculator.unit.converter",
                shadowOf(settings).getNextStartedActivity().getDataString());

        settings.findViewById(R.id.setting_row_language).performClick();
        assertEquals(LanguageActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // The language row sets the flag to 25 before it launches LanguageActivity.
        assertEquals(25, app.state.AppFlags.languageMode);
        // Both static flags go back to their defaults so that other tests start from 0 and false.
        app.state.AppFlags.languageMode = 0;
        app.config.AdConfig.leavingApp = false;

        // Robolectric's default network has no internet capability: the consent row only says so.
        settings.findViewById(R.id.setting_row_consent).performClick();
        assertEquals("No Internet...", ShadowToast.getTextOfLatestToast());

        settings.findViewById(R.id.back_image).performClick();
        // The back image finishes the screen instead of starting another one.
        assertTrue(settings.isFinishing());
    }
}
