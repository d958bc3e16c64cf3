package com.calculator.unit.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calculator.unit.converter.Activity.HomeActivity;
import com.calculator.unit.converter.Activity.LanguageActivity;
import com.calculator.unit.converter.Activity.MainActivity;
import com.calculator.unit.converter.Activity.SplashActivity;
import com.calculator.unit.converter.intro.IntroScreenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Issue 3: the language screen and the intro, reached from the splash. */
@RunWith(RobolectricTestRunner.class)
public class LanguageIntroTest {

    /** Runs the looper, then launches the activity the given one started. */
    private static Activity follow(Activity from, Class<? extends Activity> expected) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        Activity next = Robolectric.buildActivity(expected, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return next;
    }

    @Test
    public void pickSpanishThenIntroIsSpanish() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Activity language = follow(splash, LanguageActivity.class);

        RecyclerView list = language.findViewById(R.id.language_list);
        assertEquals(10, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        language.findViewById(R.id.language_confirm).performClick();

        Activity intro = follow(language, IntroScreenActivity.class);
        assertEquals("Siguiente", ((TextView) intro.findViewById(R.id.done)).getText().toString());
        assertEquals("es", language.getSharedPreferences("language_change", 0).getString("check_language", ""));
    }

    @Test
    public void nextOnEachPageEndsOnMainThenSplashSkipsIntro() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("language_change", 0).edit()
                .putString("check_language", "en").putBoolean("checkkk", true).commit();

        Activity intro = follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), IntroScreenActivity.class);
        for (int page = 0; page < 3; page++) {
            intro.findViewById(R.id.done).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
