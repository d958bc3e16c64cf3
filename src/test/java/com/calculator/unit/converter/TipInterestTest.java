/*
 * Drives the tip and interest screens, both opened from Home, by tapping buttons a given number of
 * times and typing into fields. The tip test walks the validation errors in order, bill first and
 * then people, before making a split and resetting the screen. The interest test computes simple
 * interest, then monthly compound interest after the period spinner is changed, and checks the
 * rate field's upper limit.
 */
package com.calculator.unit.converter;

import static com.calculator.unit.converter.UnitConverterTest.openFromHome;
import static com.calculator.unit.converter.UnitConverterTest.text;
import static com.calculator.unit.converter.UnitConverterTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import android.widget.TextView;

import com.calculator.unit.converter.Activity.InterestActivity;
import com.calculator.unit.converter.Activity.TipActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tip and interest calculators, opened from the Home menu. */
@RunWith(RobolectricTestRunner.class)
public class TipInterestTest {

    /**
     * Clicks the view times times in a row; with times 0 nothing happens.
     */
    static void tap(android.app.Activity activity, int id, int times) {
        for (int i = 0; i < times; i++) {
            activity.findViewById(id).performClick();
        }
    }

    @Test
    public void tipSplitsTheTotal() {
        TipActivity tip = openFromHome(R.id.home_tip, TipActivity.class);
        // Calculating with an empty bill sets an error on the bill field and computes nothing.
        tap(tip, R.id.tip_calculate, 1);
        assertEquals("Please enter the bill amount", ((TextView) tip.findViewById(R.id.tip_bill)).getError().toString());
        type(tip, R.id.tip_bill, "100");
        tap(tip, R.id.tip_percent_up, 5);
        tap(tip, R.id.tip_calculate, 1);
        // With the bill set, the next check is the people count, which still starts at 0.
        assertEquals("Number of people cannot be 0", ((TextView) tip.findViewById(R.id.tip_people)).getError().toString());
        tap(tip, R.id.tip_people_up, 2);
        tap(tip, R.id.tip_calculate, 1);
        // A 5% tip on 100 is 5, so the total is 105, and 105 split among 2 people is 52.5.
        assertEquals("52.5", text(tip, R.id.tip_per_person));
        assertEquals("105", text(tip, R.id.tip_total));
        tap(tip, R.id.view_029d, 1);
        // view_029d resets the screen: the percent goes back to 0 and the total is emptied.
        assertEquals("0", text(tip, R.id.tip_percent));
        assertEquals("", text(tip, R.id.tip_total));
        tap(tip, R.id.back_image, 1);
        assertTrue(tip.isFinishing());
    }

    @Test
    public void simpleAndMonthlyCompoundInterest() {
        InterestActivity interest = openFromHome(R.id.home_interest, InterestActivity.class);
        type(interest, R.id.interest_principal, "1000");
        type(interest, R.id.interest_rate, "12");
        type(interest, R.id.interest_duration, "12");
        tap(interest, R.id.interest_months, 1);
        tap(interest, R.id.interest_calculate, 1);
        // 12% a year on 1000 for 12 months is 1000 × 0.12 × 12/12 = 120.
        assertEquals("120.0", text(interest, R.id.interest_interest));
        assertEquals("1120.0", text(interest, R.id.interest_total));

        Spinner period = interest.findViewById(R.id.interest_period);
        // The false argument selects the item without animation; the idle below lets the selection
        // listener run.
        period.setSelection(1, false);
        HomeTest.idle(1);
        tap(interest, R.id.interest_calculate, 1);
        // Monthly compounding at 12% a year is 1% a month for 12 months, about 1126.83; the
        // expected value is computed with the same double arithmetic, so the printed digits match
        // exactly.
        double total = 1000 * Math.pow(1.01, 12);
        assertEquals(String.valueOf(total - 1000), text(interest, R.id.interest_interest));
        assertEquals(String.valueOf(total), text(interest, R.id.interest_total));

        // The rate field refuses a value above 99.99.
        type(interest, R.id.interest_rate, "120");
        assertEquals("", text(interest, R.id.interest_rate));
        tap(interest, R.id.back_image, 1);
        assertTrue(interest.isFinishing());
    }
}
