/*
 * Checks the basic calculator end to end: key sounds, typing with live evaluation, saving to the
 * history database, and deleting entries from the history screen. The static helpers open, tap,
 * touch, openHistory, layout and preview are shared setup for these tests. openHistory follows the
 * Intent the calculator started and builds HistoryActivity from it, so deletions there show up in
 * calculator.database. evaluatorRules sets the expression text directly and reads the live result,
 * pinning the evaluator's output format and its limits.
 */
package com.calculator.unit.converter;

import static com.calculator.unit.converter.UnitConverterTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calculator.unit.converter.Activity.HistoryActivity;
import com.calculator.unit.converter.Activity.HomeActivity;
import com.calculator.unit.converter.Activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The basic calculator, its history database and the history screen. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorTest {

    /**
     * Builds the activity with an explicit Intent naming it and runs setup, so it is created,
     * started, resumed and visible before the test touches views.
     */
    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Clicks each id in order, so a key sequence reads like the keys pressed.
     */
    static void tap(Activity activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
    }

    /**
     * Sends only an ACTION_DOWN at (1, 1) with no matching up event; the key sound is checked on
     * this touch, not on a click.
     */
    static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    /** Opens the history screen from a calculator's history icon and lays out its list. */
    static HistoryActivity openHistory(Activity calculator) {
        tap(calculator, R.id.calc_history);
        Intent intent = shadowOf(calculator).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), intent.getComponent().getClassName());
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        // Idles the main looper so anything posted during setup has run before the list is laid
        // out.
        shadowOf(Looper.getMainLooper()).idle();
        layout(history.findViewById(R.id.history_list));
        return history;
    }

    /**
     * A RecyclerView creates no rows until it is measured and laid out; a fixed 1000 by 1000 size
     * gives it room for the rows these tests read.
     */
    static void layout(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
    }

    @Test
    public void typeEvaluateSaveAndDeleteFromHistory() {
        MainActivity calculator = open(MainActivity.class);
        // Marks the touch sound as loaded in the shadow SoundPool so a later play of it is
        // recorded.
        shadowOf(calculator.soundPool).notifyResourceLoaded(R.raw.im_touch_2, true);
        touch(calculator.findViewById(R.id.calc_key_1));
        assertTrue(shadowOf(calculator.soundPool).wasResourcePlayed(R.raw.im_touch_2));
        // Settings' sound switch writes sound_on; off keeps the keys silent.
        calculator.settings.edit().putBoolean("sound_on", false).commit();
        // Forgets the play recorded above, so the next assertion sees only what the second touch
        // did.
        shadowOf(calculator.soundPool).clearPlayed();
        touch(calculator.findViewById(R.id.calc_key_1));
        assertFalse(shadowOf(calculator.soundPool).wasResourcePlayed(R.raw.im_touch_2));

        tap(calculator, R.id.calc_key_1, R.id.calc_key_2, R.id.calc_key_plus, R.id.calc_key_3,
                R.id.calc_key_multiply, R.id.calc_key_2);
        // The live result follows operator precedence: 3×2 = 6 is added to 12, giving 18 rather
        // than 30.
        assertEquals("12+3×2", text(calculator, R.id.calc_expression));
        assertEquals("18", text(calculator, R.id.result_text));
        tap(calculator, R.id.calc_key_equal);
        // Equal moves the result into the expression and empties the live result, so the next keys
        // continue from 18.
        assertEquals("18", text(calculator, R.id.calc_expression));
        assertEquals("", text(calculator, R.id.result_text));
        // Continues from 18 to 18÷2 = 9, which saves a second history entry.
        tap(calculator, R.id.calc_key_divide, R.id.calc_key_2, R.id.calc_key_equal);

        // Newest first; the delete icon removes just its own entry.
        HistoryActivity history = openHistory(calculator);
        RecyclerView list = history.findViewById(R.id.history_list);
        assertEquals(2, list.getChildCount());
        // text finds the first matching view, which is the top row, so these read the newest
        // entry: 9 from 18÷2.
        assertEquals("9", text(history, R.id.title_text));
        assertEquals("18÷2", text(history, R.id.history_detail));
        assertEquals(View.GONE, history.findViewById(R.id.history_empty_text).getVisibility());
        list.getChildAt(0).findViewById(R.id.history_delete).performClick();
        // Lays the list out again so its children reflect the removal before the top row is read.
        layout(list);
        assertEquals("18", text(history, R.id.title_text));
        assertEquals("12+3×2", text(history, R.id.history_detail));

        list.getChildAt(0).findViewById(R.id.history_delete).performClick();
        assertEquals(View.VISIBLE, history.findViewById(R.id.history_empty_text).getVisibility());
        assertEquals(View.VISIBLE, history.findViewById(R.id.history_empty_animation).getVisibility());
        assertTrue(calculator.database.historyDao().getAll().isEmpty());

        tap(history, R.id.back_image);
        assertTrue(history.isFinishing());
        // Back on the calculator starts HomeActivity.
        tap(calculator, R.id.back_image);
        assertEquals(HomeActivity.class.getName(), shadowOf(calculator).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Sets the expression text directly, without the keys, and returns the live result the screen
     * computes for it.
     */
    static String preview(MainActivity calculator, String expression) {
        ((EditText) calculator.findViewById(R.id.calc_expression)).setText(expression);
        return text(calculator, R.id.result_text);
    }

    @Test
    public void evaluatorRules() {
        MainActivity calculator = open(MainActivity.class);
        // A percent after + is taken of the left operand: 10% of 200 is 20, giving 220. A leading
        // 50% is 0.5, so 50%×8 = 4.
        assertEquals("220", preview(calculator, "200+10%"));
        assertEquals("4", preview(calculator, "50%×8"));
        // Results are cut to ten decimals, and a whole value such as 5÷0.5 shows without a decimal
        // point.
        assertEquals("0.3333333333", preview(calculator, "1÷3"));
        assertEquals("10", preview(calculator, "5÷0.5"));
        // Dividing by the literal 0 shows Error, while 5÷0.0 leaves the result empty; both
        // outcomes are pinned as they are.
        assertEquals("Error", preview(calculator, "5÷0"));
        assertEquals("", preview(calculator, "5÷0.0"));

        // Clears the expression so the digit count starts from zero.
        preview(calculator, "");
        // Fifteen taps against a 14-digit limit: the fifteenth digit is refused, and a toast says
        // so.
        for (int i = 0; i < 15; i++) {
            tap(calculator, R.id.calc_key_9);
        }
        assertEquals("99999999999999", text(calculator, R.id.calc_expression));
        assertEquals("can not enter more than 14 digits", ShadowToast.getTextOfLatestToast());
    }
}
