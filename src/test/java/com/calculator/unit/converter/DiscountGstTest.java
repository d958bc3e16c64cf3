/*
 * Exercises the discount and GST calculators opened from Home, typing values with
 * UnitConverterTest.type and reading outputs with text. The discount test walks through the
 * validation toasts, percent mode, amount mode and reset on one activity, so each step depends on
 * the values left by the step before. The GST test checks that the total updates both on typing
 * and on a new rate, without any button tap.
 */
package com.calculator.unit.converter;

import static com.calculator.unit.converter.UnitConverterTest.openFromHome;
import static com.calculator.unit.converter.UnitConverterTest.text;
import static com.calculator.unit.converter.UnitConverterTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;

import com.calculator.unit.converter.Activity.DiscountActivity;
import com.calculator.unit.converter.Activity.GSTActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The discount and GST calculators, opened from the Home menu. */
@RunWith(RobolectricTestRunner.class)
public class DiscountGstTest {

    @Test
    public void discountInPercentAndAmountModes() {
        DiscountActivity discount = openFromHome(R.id.home_discount, DiscountActivity.class);
        discount.findViewById(R.id.calculate_button).performClick();
        // With no price entered, the screen stops at a toast.
        assertEquals("Please enter the price", ShadowToast.getTextOfLatestToast());

        type(discount, R.id.discount_price, "200");
        // A lone dot in the first field is reported as invalid input.
        type(discount, R.id.discount_first, ".");
        type(discount, R.id.discount_second, "5");
        discount.findViewById(R.id.calculate_button).performClick();
        assertEquals("Invalid input value", ShadowToast.getTextOfLatestToast());
        type(discount, R.id.discount_first, "10");
        discount.findViewById(R.id.calculate_button).performClick();
        assertEquals("200", text(discount, R.id.discount_price_out));
        // Percent mode: 10% of 200 is 20, leaving 180. Then 5% of 180 is 9, added back for a final
        // 189.
        assertEquals("20", text(discount, R.id.discount_first_out));
        assertEquals("9", text(discount, R.id.discount_second_out));
        assertEquals("189", text(discount, R.id.discount_final_out));

        // Amount mode: the second value is the tax inside the price, 200 - 200 / 1.05.
        discount.findViewById(R.id.discount_amount_mode).performClick();
        // Switching mode keeps the typed values, so Calculate reuses 200, 10 and 5; the discount
        // stays 20 and the final becomes 180.
        discount.findViewById(R.id.calculate_button).performClick();
        assertEquals("20", text(discount, R.id.discount_first_out));
        assertEquals("9.52", text(discount, R.id.discount_second_out));
        assertEquals("180", text(discount, R.id.discount_final_out));

        discount.findViewById(R.id.discount_reset).performClick();
        assertEquals("", text(discount, R.id.discount_price));
        assertEquals("", text(discount, R.id.discount_final_out));
        discount.findViewById(R.id.back_image).performClick();
        assertTrue(discount.isFinishing());
    }

    @Test
    public void gstTotalFollowsAmountAndRate() {
        GSTActivity gst = openFromHome(R.id.home_gst, GSTActivity.class);
        Spinner rates = gst.findViewById(R.id.gst_rate);
        rates.setSelection(3);
        // Spinner selection reaches its listeners through the main looper, so the looper is idled
        // before the label and total are read.
        HomeTest.idle(1);
        assertEquals("18%", rates.getSelectedItem().toString());
        type(gst, R.id.gst_amount, "200");
        // At 18% the total is 200 × 1.18 = 236.0, shown with one decimal; typing the amount alone
        // updates it.
        assertEquals("236.0", text(gst, R.id.gst_total));
        rates.setSelection(4);
        HomeTest.idle(1);
        // Index 4 gives 256.0, which is 200 × 1.28, and the total changes without retyping the
        // amount.
        assertEquals("256.0", text(gst, R.id.gst_total));
        gst.findViewById(R.id.gst_clear).performClick();
        assertEquals("", text(gst, R.id.gst_amount));
        assertEquals("", text(gst, R.id.gst_total));
        gst.findViewById(R.id.back_image).performClick();
        assertTrue(gst.isFinishing());
    }
}
