/*
 * Follows the first-run path from the splash through the language screen and the intro, and also
 * opens the language screen from Settings. follow advances the main looper, checks which activity
 * the current one started and builds that activity from the same Intent, so each test chains real
 * screens. The tests write shared preferences and the static fields AppFlags.languageMode and
 * AdConfig.adsResponse, and put those statics back before leaving.
 */
package com.calculator.unit.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calculator.unit.converter.Activity.HomeActivity;
import com.calculator.unit.converter.Activity.LanguageActivity;
import com.calculator.unit.converter.Activity.MainActivity;
import com.calculator.unit.converter.Activity.SettingActivity;
import com.calculator.unit.converter.Activity.SplashActivity;
import com.calculator.unit.converter.ads.AdsResponse;
import com.calculator.unit.converter.intro.IntroScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.config.AdConfig;
import app.state.AppFlags;

import java.time.Duration;

/** The language screen and the intro, reached from the splash. */
@RunWith(RobolectricTestRunner.class)
public class LanguageIntroTest {

    /** Runs the looper, then launches the activity the given one started. */
    private static Activity follow(Activity from, Class<? extends Activity> expected) {
        // Ten seconds of looper time covers a delayed start, such as the splash's, before the
        // Intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // The new activity is built with the exact Intent, so whatever the caller put on it
        // reaches the next screen.
        Activity next = Robolectric.buildActivity(expected, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return next;
    }

    @Test
    public void pickSpanishThenIntroIsSpanish() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Activity language = follow(splash, LanguageActivity.class);
        // Reached from the splash, the language screen hides its back arrow.
        assertEquals(View.GONE, language.findViewById(R.id.back_image).getVisibility());

        RecyclerView list = language.findViewById(R.id.language_list);
        assertEquals(10, list.getAdapter().getItemCount());
        // The row at adapter position 1 is picked; the assertions below show it sets the code es.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        language.findViewById(R.id.language_confirm).performClick();

        Activity intro = follow(language, IntroScreenActivity.class);
        // The intro's button text is in Spanish, showing the new language was applied to the next
        // screen.
        assertEquals("Siguiente", ((TextView) intro.findViewById(R.id.done)).getText().toString());
        assertEquals("es", language.getSharedPreferences("language_change", 0).getString("check_language", ""));
    }

    @Test
    public void nextOnEachPageEndsOnMainThenSplashSkipsIntro() {
        Context context = RuntimeEnvironment.getApplication();
        // With a language already chosen but no onboarding flag, the splash goes to the intro.
        context.getSharedPreferences("language_change", 0).edit()
                .putString("check_language", "en").putBoolean("checkkk", true).commit();

        Activity intro = follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), IntroScreenActivity.class);
        // Three taps on done cover the intro's pages; only after the third is MainActivity the
        // next started screen.
        for (int page = 0; page < 3; page++) {
            intro.findViewById(R.id.done).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());

        // A fresh splash now goes to HomeActivity, so finishing the intro was saved for later
        // launches.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fromSettingsTheBackArrowShowsAndClosesTheScreen() {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Opened from Settings, the same language screen shows its back arrow, and tapping it
        // finishes the screen.
        settings.findViewById(R.id.setting_row_language).performClick();
        Activity language = follow(settings, LanguageActivity.class);
        View arrow = language.findViewById(R.id.back_image);
        assertEquals(View.VISIBLE, arrow.getVisibility());
        arrow.performClick();
        // Sets the static languageMode back to 0 so a value left by the Settings path does not
        // carry into other tests.
        AppFlags.languageMode = 0;
        assertTrue(language.isFinishing());
    }

    @Test
    public void confirmShowsTheLoadedInterstitialAndMovesOnOnce() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Adds the validated capability to the active network so the app sees a working connection
        // before it asks for an ad.
        shadowOf(cm.getNetworkCapabilities(cm.getActiveNetwork())).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Replaces the static ad settings for this test; the finally block restores the default.
        AdConfig.adsResponse = new AdsResponse(6, true, true, true, 1, "", "", "", "", "", "language-unit", "", "", "");
        try {
            Activity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
            // Idles so the interstitial requested when the screen opened has loaded before Confirm
            // is tapped.
            shadowOf(Looper.getMainLooper()).idle();
            language.findViewById(R.id.language_confirm).performClick();
            // Confirm shows a dialog and sets AdConfig.adShowing while the ad is up.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertTrue(AdConfig.adShowing);

            // Running the looper lets the ad finish: the dialog closes, the flag clears and the
            // intro starts.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertFalse(AdConfig.adShowing);
            assertEquals(IntroScreenActivity.class.getName(), shadowOf(language).getNextStartedActivity().getComponent().getClassName());
            // A second read finds no Intent, so the intro was started only once.
            assertNull(shadowOf(language).getNextStartedActivity());
        } finally {
            // adsResponse is static, so it is reset to a default AdsResponse even when an
            // assertion fails.
            AdConfig.adsResponse = new AdsResponse();
        }
    }
}
