/*
 * Checks three input screens opened from Home: fuel cost per traveller, a marks-weighted GPA, and
 * BMI in metric and imperial units. Each test types into fields with UnitConverterTest.type, taps
 * a button and reads the result with text. The GPA test also lays out its RecyclerView by hand so
 * a row's labels can be read, and it reads the screen's binding and adapter fields directly.
 */
package com.calculator.unit.converter;

import static com.calculator.unit.converter.UnitConverterTest.text;
import static com.calculator.unit.converter.UnitConverterTest.type;
import static com.calculator.unit.converter.UnitConverterTest.openFromHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calculator.unit.converter.Activity.BMIActivity;
import com.calculator.unit.converter.Activity.FuelCostActivity;
import com.calculator.unit.converter.Activity.GPACalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The fuel cost, GPA and BMI screens, opened from the Home menu. */
@RunWith(RobolectricTestRunner.class)
public class FuelGpaBmiTest {

    @Test
    public void fuelCostPerTraveller() {
        FuelCostActivity screen = openFromHome(R.id.home_fuel, FuelCostActivity.class);
        type(screen, R.id.fuel_distance, "300");
        type(screen, R.id.fuel_consumption, "15");
        type(screen, R.id.fuel_unit_cost, "100");
        type(screen, R.id.fuel_travellers, "2");
        // The calculate and reset controls are reached through the activity's binding fields
        // rather than by id.
        screen.binding.calculateLayout.performClick();
        // 300 distance ÷ 15 consumption = 20 units; × 100 unit cost = 2000; ÷ 2 travellers = 1000.
        assertEquals("1000", text(screen, R.id.fuel_result));
        screen.binding.resetLayout.performClick();
        assertEquals("", text(screen, R.id.fuel_distance) + text(screen, R.id.fuel_result));
    }

    @Test
    public void gpaWeightedByMarks() {
        GPACalActivity screen = openFromHome(R.id.home_gpa, GPACalActivity.class);
        type(screen, R.id.gpa_marks, "80");
        type(screen, R.id.gpa_grade, "A");
        screen.findViewById(R.id.gpa_add).performClick();
        type(screen, R.id.gpa_marks, "20");
        // The grade with a trailing space is still counted as B, and the row text below shows it
        // without the space.
        type(screen, R.id.gpa_grade, "B ");
        screen.findViewById(R.id.gpa_add).performClick();
        screen.findViewById(R.id.calculate_button).performClick();
        // Marks act as weights with A counting 4 and B counting 3: (80 × 4 + 20 × 3) ÷ 100 = 3.80,
        // and the credits are 80 + 20 = 100.
        assertEquals("3.80", text(screen, R.id.gpa_value));
        assertEquals("100", text(screen, R.id.gpa_credits));
        RecyclerView list = screen.binding.recyclerView;
        // The list is measured and laid out by hand so its rows exist before getChildAt reads
        // them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        View row = list.getChildAt(1);
        // The second row shows its 1-based label, the marks as a decimal, and the grade.
        assertEquals("Subject - 2 : 20.0 B", ((TextView) row.findViewById(R.id.gpa_row_label)).getText() + " "
                + ((TextView) row.findViewById(R.id.gpa_row_marks)).getText() + " "
                + ((TextView) row.findViewById(R.id.gpa_row_grade)).getText());
        // view_029d empties the subject list, so the next calculation starts from no entries.
        screen.findViewById(R.id.view_029d).performClick();
        assertEquals(0, screen.adapter.getItemCount());
        // O is the top grade.
        type(screen, R.id.gpa_marks, "50");
        type(screen, R.id.gpa_grade, "O");
        screen.findViewById(R.id.gpa_add).performClick();
        screen.findViewById(R.id.calculate_button).performClick();
        // A single O subject gives 4, shown without decimals, unlike 3.80 above.
        assertEquals("4", text(screen, R.id.gpa_value));
    }

    @Test
    public void bmiInBothUnits() {
        BMIActivity screen = openFromHome(R.id.home_bmi, BMIActivity.class);
        type(screen, R.id.bmi_weight, "70");
        type(screen, R.id.bmi_height, "175");
        screen.findViewById(R.id.bmi_calculate).performClick();
        // 70 kg ÷ 1.75² m² = 22.86, shown to one decimal as 22.9.
        assertEquals("22.9", text(screen, R.id.bmi_result));
        screen.findViewById(R.id.bmi_imperial_tab).performClick();
        type(screen, R.id.bmi_weight, "154");
        type(screen, R.id.bmi_height, "69");
        screen.findViewById(R.id.bmi_calculate).performClick();
        // The expected value matches the standard pounds-and-inches formula 703 × 154 ÷ 69² ≈
        // 22.74, shown to one decimal.
        assertEquals("22.7", text(screen, R.id.bmi_result));
        type(screen, R.id.bmi_height, "0");
        screen.findViewById(R.id.bmi_calculate).performClick();
        // A zero height sets an error on the height field.
        assertNotNull(((EditText) screen.findViewById(R.id.bmi_height)).getError());
        screen.findViewById(R.id.back_image).performClick();
        assertTrue(screen.isFinishing());
    }
}
