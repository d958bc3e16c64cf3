/*
 * Tests the unit converter screen and holds helpers that the other test classes import.
 * openFromHome builds any Home menu screen from the Intent that Home started. pick chooses a row
 * in one of the app's SpinnerPopup lists. text and type read and set a TextView's text. Each test
 * picks a category and units by their positions, types into uc_input and reads the result and
 * formula, which the screen updates with no button press.
 */
package com.calculator.unit.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calculator.unit.converter.Activity.HomeActivity;
import com.calculator.unit.converter.Activity.UnitConverterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import spinner.SpinnerPopup;

/** The unit converter, opened from the Home menu. */
@RunWith(RobolectricTestRunner.class)
public class UnitConverterTest {

    // Opens the screen behind a Home menu item with the Intent Home sends.
    static <T extends Activity> T openFromHome(int menuItem, Class<T> screen) {
        HomeActivity home = HomeTest.openHome();
        home.findViewById(menuItem).performClick();
        // Lets any work posted by the click run before the started Intent is read.
        HomeTest.idle(1);
        Intent intent = shadowOf(home).getNextStartedActivity();
        // Fails fast if the menu item opened a different screen than the caller expects.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Lets work posted during setup run, so the returned screen is settled.
        HomeTest.idle(1);
        return activity;
    }

    // Taps the anchor, then the row at position in the popup it opens.
    static void pick(View anchor, SpinnerPopup popup, int position) {
        anchor.performClick();
        HomeTest.idle(1);
        assertTrue(popup.isShowing());
        RecyclerView list = popup.getContentView().findViewById(R.id.unit_popup_list);
        // RecyclerView only makes views for rows it has laid out, so the list is scrolled and
        // idled first; otherwise findViewHolderForAdapterPosition would give null for a row off
        // screen.
        list.scrollToPosition(position);
        HomeTest.idle(1);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        HomeTest.idle(1);
        // A choice must close the popup.
        assertFalse(popup.isShowing());
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    @Test
    public void temperatureCelsiusToFahrenheit() {
        UnitConverterActivity uc = openFromHome(R.id.home_converter, UnitConverterActivity.class);
        assertEquals("Area", text(uc, R.id.uc_category_title));
        assertEquals("Square Kilometer", text(uc, R.id.uc_from_text));
        // Category position 9 is Temperature, and choosing a category also sets its first unit as
        // the from unit.
        pick(uc.binding.categoryAnchor, uc.categoryPopup, 9);
        assertEquals("Temperature", text(uc, R.id.uc_category_title));
        assertEquals("Celsius", text(uc, R.id.uc_from_text));
        pick(uc.binding.toUnitAnchor, uc.toUnitPopup, 1);
        assertEquals("Fahrenheit", text(uc, R.id.uc_to_text));
        type(uc, R.id.uc_input, "100");
        // 100 °C × 9/5 + 32 is 212, printed as a double with ".0".
        assertEquals("212.0", text(uc, R.id.uc_result));
        uc.findViewById(R.id.view_029c).performClick();
        assertEquals("", text(uc, R.id.uc_input));
        // view_029c empties the input and sets the result to "0", not to an empty string.
        assertEquals("0", text(uc, R.id.uc_result));
        uc.findViewById(R.id.back_image).performClick();
        assertTrue(uc.isFinishing());
    }

    @Test
    public void lengthUsesTheTableFactorAndShowsTheFormula() {
        UnitConverterActivity uc = openFromHome(R.id.home_converter, UnitConverterActivity.class);
        // Category position 5 is Length; the from unit at position 1 is Metre, and the to unit
        // shows Kilometre.
        pick(uc.binding.categoryAnchor, uc.categoryPopup, 5);
        pick(uc.binding.fromUnitAnchor, uc.fromUnitPopup, 1);
        assertEquals("Metre", text(uc, R.id.uc_from_text));
        assertEquals("Kilometre", text(uc, R.id.uc_to_text));
        pick(uc.binding.toUnitAnchor, uc.toUnitPopup, 6);
        // The formula prints the factor as 3.28084.
        assertEquals("1 Metre = 3.28084 Foot", text(uc, R.id.uc_formula));
        type(uc, R.id.uc_input, "10");
        // The result uses 3.281 as its factor, so 10 gives 10 × 3.281 in double arithmetic, not
        // 32.8084.
        assertEquals(String.valueOf(10 * 3.281), text(uc, R.id.uc_result));
    }

    @Test
    public void timePrintsWholeNumbersWithoutDecimals() {
        UnitConverterActivity uc = openFromHome(R.id.home_converter, UnitConverterActivity.class);
        pick(uc.binding.categoryAnchor, uc.categoryPopup, 10);
        // Category position 10 is Time, with Millisecond to Second as its default pair.
        assertEquals("1 Millisecond = 0.001 Second", text(uc, R.id.uc_formula));
        type(uc, R.id.uc_input, "3000");
        // 3000 ms is 3 s; unlike the temperature result 212.0, a whole time result drops its ".0".
        assertEquals("3", text(uc, R.id.uc_result));
        type(uc, R.id.uc_input, "1500");
        assertEquals("1.5", text(uc, R.id.uc_result));
    }
}
