/*
 * Drives the age and date difference screens through their date pickers and checks the texts they
 * show. Both tests open a screen from Home and set dates with pick, which taps a row, sets the
 * newest DatePickerDialog and confirms it. They then read results through UnitConverterTest.text.
 * The age helper sets both dates and taps dateLabel before every read, so each call in
 * ageBetweenTwoDates starts from the dates it passes, even though one activity instance is reused
 * across all the calls.
 */
package com.calculator.unit.converter;

import static com.calculator.unit.converter.UnitConverterTest.openFromHome;
import static com.calculator.unit.converter.UnitConverterTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import com.calculator.unit.converter.Activity.AgeActivityNew;
import com.calculator.unit.converter.Activity.DateDifferenceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The age and date difference screens, opened from the Home menu. */
@RunWith(RobolectricTestRunner.class)
public class AgeDateTest {

    /** Taps the view that opens a date picker, sets the date on it and taps OK. */
    static void pick(View opener, int year, int month, int day) {
        opener.performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Callers pass months as 1 to 12, but DatePickerDialog counts them from 0, so March
        // arrives here as 2.
        dialog.updateDate(year, month - 1, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper's pending work so anything the date callback posted has finished
        // before the caller reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the age and the time to the next birthday joined by a bar, so one assertion covers
     * both texts.
     */
    static String age(AgeActivityNew screen, int y1, int m1, int d1, int y2, int m2, int d2) {
        pick(screen.findViewById(R.id.age_from_row), y1, m1, d1);
        pick(screen.findViewById(R.id.age_to_row), y2, m2, d2);
        // The results are read right after this tap on dateLabel and never before it.
        screen.findViewById(R.id.dateLabel).performClick();
        return text(screen, R.id.age_value) + " | " + text(screen, R.id.age_next_birthday);
    }

    @Test
    public void ageBetweenTwoDates() {
        AgeActivityNew screen = openFromHome(R.id.home_age, AgeActivityNew.class);
        // From 10 May 1990 to 1 March 2025: 10 May 2024 plus 9 months is 10 February, and 18 days
        // to 28 February plus 1 gives 19 days. The next birthday, 10 May, is 2 months 9 days after
        // 1 March.
        assertEquals("34 Years, 9 Months, 19 Days | 2 Months, 9 Days", age(screen, 1990, 5, 10, 2025, 3, 1));
        assertEquals("10/05/1990", text(screen, R.id.age_from_date));
        assertEquals("01/03/2025", text(screen, R.id.age_to_date));
        assertEquals("34", text(screen, R.id.age_years));
        // Months is 34 × 12 + 9 = 417, and weeks is 12714 days ÷ 7 = 1816.3, cut to 1816.
        assertEquals("417", text(screen, R.id.age_months));
        assertEquals("1816", text(screen, R.id.age_weeks));
        assertEquals("12714", text(screen, R.id.age_days));
        // On the birthday itself, and a Feb 29 birth date in a common year.
        assertEquals("35 Years, 0 Months, 0 Days | 12 Months, 0 Days (Happy Birthday! \ud83c\udf89)",
                age(screen, 1990, 5, 10, 2025, 5, 10));
        assertEquals("25 Years, 0 Months, 1 Days | 11 Months, 27 Days", age(screen, 2000, 2, 29, 2025, 3, 1));
        // Clear empties every result.
        screen.findViewById(R.id.age_clear).performClick();
        // Joining the three texts checks that each one is empty.
        assertEquals("", text(screen, R.id.age_value) + text(screen, R.id.age_weeks) + text(screen, R.id.age_next_birthday));
        // From, 2 March, is one day after To, 1 March, so the screen answers with a toast instead
        // of an age.
        age(screen, 2025, 3, 2, 2025, 3, 1);
        assertEquals("From date cannot be after To date", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void differenceBetweenTwoDates() {
        DateDifferenceActivity screen = openFromHome(R.id.home_date, DateDifferenceActivity.class);
        // Both the row and the date text open a picker. The start date uses its row here and its
        // date text below, and the end date does the reverse.
        pick(screen.findViewById(R.id.dd_start_row), 2024, 1, 15);
        pick(screen.findViewById(R.id.dd_end_date), 2024, 3, 20);
        // The start date shows as day-month-year with a trailing space, and it is set as soon as
        // the picker closes, before Calculate.
        assertEquals("15-01-2024 ", text(screen, R.id.dd_start_date));
        screen.findViewById(R.id.date_calculate).performClick();
        assertEquals("0 Years 2 Months 5 Days", text(screen, R.id.result_text));
        // 65 days is the 16 left in January after the 15th, plus 29 in February 2024, plus 20 in
        // March. Since 65 = 9 × 7 + 2, the weeks text below is 9 Weeks 2 Days.
        assertEquals("65 Days", text(screen, R.id.dd_total_days));
        assertEquals("9 Weeks 2 Days", text(screen, R.id.dd_weeks));
        assertEquals("2 Months 5 Days ", text(screen, R.id.dd_months));
        // Dates given the wrong way round, with the days borrowed from the December before January.
        pick(screen.findViewById(R.id.dd_start_date), 2024, 1, 5);
        pick(screen.findViewById(R.id.dd_end_row), 2023, 12, 20);
        screen.findViewById(R.id.date_calculate).performClick();
        // Swapped, the span is 20 December 2023 to 5 January 2024: 5 − 20 = −15, plus the 31 days
        // of December gives 16, with no whole month.
        assertEquals("0 Years 0 Months 16 Days", text(screen, R.id.result_text));
        // view_029d clears the results, and joining the two texts checks that both are empty.
        screen.findViewById(R.id.view_029d).performClick();
        assertEquals("", text(screen, R.id.result_text) + text(screen, R.id.dd_total_days));
    }
}
