/*
 * Tests the Home screen: every menu item starts its own screen, the first back shows a rate
 * dialog, rating turns back into a double-tap exit, and a finished download prompts an install.
 * openHome writes the language and onboarding preferences, idles past the splash, then builds
 * HomeActivity from the Intent the splash started, so every test sees Home as a returning user
 * would. The class runs under ExitTrapRunner, so the final back's System.exit surfaces as a
 * SecurityException. idle advances the main looper's clock so that delayed work runs.
 */
package com.calculator.unit.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.calculator.unit.converter.Activity.AgeActivityNew;
import com.calculator.unit.converter.Activity.BMIActivity;
import com.calculator.unit.converter.Activity.DateDifferenceActivity;
import com.calculator.unit.converter.Activity.DiscountActivity;
import com.calculator.unit.converter.Activity.FuelCostActivity;
import com.calculator.unit.converter.Activity.GPACalActivity;
import com.calculator.unit.converter.Activity.GSTActivity;
import com.calculator.unit.converter.Activity.HomeActivity;
import com.calculator.unit.converter.Activity.InterestActivity;
import com.calculator.unit.converter.Activity.MainActivity;
import com.calculator.unit.converter.Activity.ScientificMainActivity;
import com.calculator.unit.converter.Activity.SettingActivity;
import com.calculator.unit.converter.Activity.SplashActivity;
import com.calculator.unit.converter.Activity.TipActivity;
import com.calculator.unit.converter.Activity.UnitConverterActivity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.InstallStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/** The Home screen, opened by the splash for a returning user. */
@RunWith(ExitTrapRunner.class)
public class HomeTest {

    static HomeActivity openHome() {
        Context context = RuntimeEnvironment.getApplication();
        // Without these two language values the splash opens the language screen, as
        // LanguageIntroTest shows.
        context.getSharedPreferences("language_change", 0).edit()
                .putString("check_language", "en").putBoolean("checkkk", true).commit();
        // Setting onBoard_show through PreferenceStore's preferences makes the splash skip the
        // intro, which the assertion below relies on.
        new storage.PreferenceStore(context).sharedPreferences.edit().putBoolean("onBoard_show", true).commit();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Ten seconds of looper time lets the splash's delayed work run before its started Intent
        // is read.
        idle(10);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), intent.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        idle(1);
        return home;
    }

    /**
     * idleFor moves the paused main looper's clock forward, running every task due within that
     * time.
     */
    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void eachMenuItemOpensItsScreen() {
        HomeActivity home = openHome();
        // Menu ids and expected screens are parallel arrays: entry i of one must match entry i of
        // the other.
        int[] items = {R.id.home_calculator, R.id.home_scientific, R.id.home_converter, R.id.home_discount,
                R.id.home_settings, R.id.home_gst, R.id.home_tip, R.id.home_interest, R.id.home_age,
                R.id.home_date, R.id.home_fuel, R.id.home_gpa, R.id.home_bmi};
        Class<?>[] screens = {MainActivity.class, ScientificMainActivity.class, UnitConverterActivity.class,
                DiscountActivity.class, SettingActivity.class, GSTActivity.class, TipActivity.class,
                InterestActivity.class, AgeActivityNew.class, DateDifferenceActivity.class,
                FuelCostActivity.class, GPACalActivity.class, BMIActivity.class};
        for (int i = 0; i < items.length; i++) {
            home.findViewById(items[i]).performClick();
            idle(1);
            // getNextStartedActivity removes the Intent it returns, so each pass checks only the
            // click just made.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // The first child of the GPA item holds its visible label.
        assertEquals("GPA Calculator", ((TextView) ((android.view.ViewGroup) home.findViewById(R.id.home_gpa)).getChildAt(0)).getText().toString());
    }

    @Test
    public void firstBackShowsRateDialogAndLaterLeaves() {
        HomeActivity home = openHome();
        // Back goes through the dispatcher, so Home's registered back handling runs as it would
        // for a real press.
        home.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // While the dialog shows, the bottom container is hidden, and OK stays disabled until a
        // star is chosen.
        assertEquals(View.INVISIBLE, home.findViewById(R.id.home_bottom_container).getVisibility());
        assertFalse(dialog.findViewById(R.id.ok).isEnabled());
        dialog.findViewById(R.id.star2).performClick();
        assertTrue(dialog.findViewById(R.id.ok).isEnabled());
        // Choosing two stars sets the matching face drawable, which is checked by the resource it
        // was created from.
        assertEquals(R.drawable.rate_face_2, shadowOf(((android.widget.ImageView) dialog.findViewById(R.id.rate_face)).getDrawable()).getCreatedFromResId());

        dialog.findViewById(R.id.later).performClick();
        idle(1);
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_bottom_container).getVisibility());
        // Later closes the dialog, shows the container again and finishes Home, and the show count
        // in RateDialog preferences becomes 1.
        assertTrue(home.isFinishing());
        assertEquals(1, home.getSharedPreferences("RateDialog", 0).getInt("RateDialogShowCount", 0));
    }

    /**
     * The Config below adds HomeActivity to the instrumented classes, which lets ExitTrapRunner's
     * interceptor replace its System.exit call.
     */
    @Test
    @Config(instrumentedPackages = "com.calculator.unit.converter.Activity.HomeActivity")
    public void afterRatingBackIsADoubleTapExit() {
        HomeActivity home = openHome();
        home.getOnBackPressedDispatcher().onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.star5).performClick();
        // OK saves the rating and asks Play for a review; without the Play Store that request fails.
        dialog.findViewById(R.id.ok).performClick();
        idle(1);
        assertFalse(dialog.isShowing());
        // A five-star OK stores Rate as true in the RateDialog preferences, which changes later
        // backs to the double-tap exit.
        assertTrue(home.getSharedPreferences("RateDialog", 0).getBoolean("Rate", false));

        // The first back after rating only shows the toast and keeps Home open.
        home.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("Press Double Tap To Exit...", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // After 2 s the first tap is forgotten.
        idle(3);
        // Clearing the earlier toast lets the next assertion prove that this back showed a new
        // one.
        ShadowToast.reset();
        home.getOnBackPressedDispatcher().onBackPressed();
        assertEquals("Press Double Tap To Exit...", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());

        // ExitTrapRunner turns HomeActivity's System.exit into this exception.
        SecurityException exit = assertThrows(SecurityException.class,
                () -> home.getOnBackPressedDispatcher().onBackPressed());
        // The third back, inside the window, throws with status 0. Home is already finishing when
        // exit throws, so finish runs before System.exit.
        assertEquals("exit 0", exit.getMessage());
        assertTrue(home.isFinishing());
    }

    @Test
    public void downloadedUpdateOffersInstall() throws Exception {
        // Back from the background, Home still follows the download. The update library keeps
        // one manager per process; cleared, it binds to this test's app.
        Field manager = Class.forName("com.google.android.play.core.appupdate.zzb").getDeclaredField("zza");
        // zza is not public, so it is made accessible. Because the field is static, null is passed
        // as the target.
        manager.setAccessible(true);
        manager.set(null, null);
        // A separate HomeActivity is taken through pause, stop, restart, start and resume, and the
        // application is then checked for a receiver registered for the install status action.
        Robolectric.buildActivity(HomeActivity.class).setup().pause().stop().restart().start().resume();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream().anyMatch(
                w -> w.getIntentFilter().hasAction("com.google.android.play.core.install.ACTION_INSTALL_STATUS")));
        // A second Home from openHome receives the made-up state, with its installStateListener
        // field called directly.
        HomeActivity home = openHome();
        // DOWNLOADED with 1 of 1 bytes is a finished download, which makes Home show the install
        // Snackbar.
        home.installStateListener.onStateUpdate(new InstallState() {
            public int installErrorCode() { return 0; }
            public int installStatus() { return InstallStatus.DOWNLOADED; }
            public long bytesDownloaded() { return 1; }
            public long totalBytesToDownload() { return 1; }
            public String packageName() { return "com.calculator.unit.converter"; }
        });
        idle(1);
        // The Snackbar's views are found in the window's decor view by the Material library ids.
        TextView action = home.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_action);
        TextView text = home.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("New app is ready!", text.getText().toString());
        assertEquals("Install", action.getText().toString());
        // Install asks Play to complete the update; without the Play Store nothing happens.
        action.performClick();
        // Idling after Install only lets posted work run; nothing is asserted after it.
        idle(1);
    }
}
