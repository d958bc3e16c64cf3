/*
 * Starts SplashActivity and checks where it goes once its timer ends. A first run with a validated
 * network goes to LanguageActivity. A returning user with the saved language and onboarding flags
 * goes to HomeActivity while offline. In both tests the main looper is advanced by ten seconds so
 * that delayed posts run, and then the test checks that exactly one activity was started and that
 * the splash is finishing.
 */
package com.calculator.unit.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.calculator.unit.converter.Activity.HomeActivity;
import com.calculator.unit.converter.Activity.LanguageActivity;
import com.calculator.unit.converter.Activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The app's start, from the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstRunOnlineMovesOnOnceToLanguage() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        // Marks the active network as validated, so this run counts as online.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Consent is in, the splash timer runs: nothing is started before it ends.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // Runs every main-looper post that falls due within the next ten seconds, the splash timer
        // among them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        // A second null read proves that the splash started only one activity.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void returningUserOfflineGoesHome() {
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the values are stored before the activity reads them.
        context.getSharedPreferences("language_change", 0).edit()
                .putString("check_language", "en").putBoolean("checkkk", true).commit();
        new storage.PreferenceStore(context).sharedPreferences.edit().putBoolean("onBoard_show", true).commit();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // No capability is added in this test, so the default network stays without internet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }
}
