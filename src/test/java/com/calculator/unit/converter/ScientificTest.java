/*
 * Drives the scientific calculator screen under Robolectric through its keys and its input field.
 * It checks the live preview in result_text, the result that '=' leaves, the History entry and the
 * key sound. degreeExpressionIsPreviewedSavedAndListed follows one expression from key taps to the
 * History screen. evaluatorRules covers precedence, signs, percent, malformed numbers, locale,
 * angle mode and editing at the cursor. preview writes text straight into calc_input, so it skips
 * the key handlers and the brackets or '×' they insert. The steps of evaluatorRules share one
 * activity, so the clear, angle and cursor state of a step carries over into the next one.
 */
package com.calculator.unit.converter;

import static com.calculator.unit.converter.CalculatorTest.open;
import static com.calculator.unit.converter.CalculatorTest.tap;
import static com.calculator.unit.converter.UnitConverterTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.calculator.unit.converter.Activity.HistoryActivity;
import com.calculator.unit.converter.Activity.ScientificMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/** The scientific calculator. */
@RunWith(RobolectricTestRunner.class)
public class ScientificTest {

    @Test
    public void degreeExpressionIsPreviewedSavedAndListed() {
        ScientificMainActivity calculator = open(ScientificMainActivity.class);
        // Fires the pool's load-complete callback for the key sound before any key is touched, so
        // the played-resource check below has a loaded sound to look for.
        shadowOf(calculator.soundPool).notifyResourceLoaded(R.raw.calculator_sound_effect, true);
        CalculatorTest.touch(calculator.findViewById(R.id.calc_one));
        assertTrue(shadowOf(calculator.soundPool).wasResourcePlayed(R.raw.calculator_sound_effect));

        assertEquals("Deg", text(calculator, R.id.calc_angle_text));
        tap(calculator, R.id.calc_sin_key, R.id.calc_three, R.id.calc_zero, R.id.calc_close_bracket_key,
                R.id.calc_plus_key, R.id.calc_two, R.id.calc_power_key, R.id.calc_three, R.id.calc_close_bracket_key);
        // The sin and power keys put in their own opening bracket, so the text shows "sin(" and
        // "^(" although only closing brackets were tapped.
        assertEquals("sin(30)+2^(3)", text(calculator, R.id.calc_input));
        // In degrees sin(30) is 0.5 and 2^(3) is 8, so the preview reads 8.5 before '=' is
        // pressed.
        assertEquals("8.5", text(calculator, R.id.result_text));
        tap(calculator, R.id.calc_equal_key);
        // '=' replaces the expression in the input with its result.
        assertEquals("8.5", text(calculator, R.id.calc_input));

        HistoryActivity history = CalculatorTest.openHistory(calculator);
        // The History row shows the result as its title and the expression as its detail.
        assertEquals("8.5", text(history, R.id.title_text));
        assertEquals("sin(30)+2^(3)", text(history, R.id.history_detail));
    }

    static String preview(ScientificMainActivity calculator, String expression) {
        EditText field = calculator.findViewById(R.id.calc_input);
        field.setText(expression);
        // The cursor is put at the end, the position a typed expression would leave it in.
        field.setSelection(expression.length());
        return text(calculator, R.id.result_text);
    }

    @Test
    public void evaluatorRules() {
        ScientificMainActivity calculator = open(ScientificMainActivity.class);
        // × is applied first: 3×4 is 12, and 2+12 is 14.
        assertEquals("14", preview(calculator, "2+3×4"));
        assertEquals("-15", preview(calculator, "5×-3"));
        // The power binds tighter than the leading minus: -(2^2) is -4, not 4.
        assertEquals("-4", preview(calculator, "-2^(2)"));
        // An expression that ends in an operator gives an empty preview rather than an error text.
        assertEquals("", preview(calculator, "5×"));
        // Percent results of ten million and more stay numbers; a malformed number is invalid.
        assertEquals("22000000", preview(calculator, "20000000+10%"));
        // 50% is read as 0.5, and 0.5 × 20000000 is 10000000.
        assertEquals("10000000", preview(calculator, "50%×20000000"));
        assertEquals("", preview(calculator, "2+1..5"));
        Locale locale = Locale.getDefault();
        // German uses a comma as its decimal mark, so a locale-dependent format would print
        // "3,75000e-07" here.
        Locale.setDefault(Locale.GERMANY);
        try {
            // A result in exponent form is read back as a number, and formatted the same in any locale.
            assertEquals("3.75000e-07", preview(calculator, "1.25000e-07×3"));
        } finally {
            // Restoring in finally keeps the default locale for later tests even when the
            // assertion fails.
            Locale.setDefault(locale);
        }

        tap(calculator, R.id.calc_angle_key);
        assertEquals("Rad", text(calculator, R.id.calc_angle_text));
        // In radians sin(π÷2) is exactly 1; in degrees the same text would give about 0.0274.
        assertEquals("1", preview(calculator, "sin(π÷2)"));

        // A digit after ')' gets a "×"; sqrt( goes in one backspace.
        tap(calculator, R.id.calc_clear_key, R.id.calc_open_bracket_key, R.id.calc_one, R.id.calc_plus_key,
                R.id.calc_two, R.id.calc_close_bracket_key, R.id.calc_four);
        // (1+2)×4 is 12.
        assertEquals("(1+2)×4", text(calculator, R.id.calc_input));
        assertEquals("12", text(calculator, R.id.result_text));
        tap(calculator, R.id.calc_clear_key, R.id.calc_sqrt_key, R.id.calc_backspace_key);
        assertEquals("", text(calculator, R.id.calc_input));

        // Keys pressed with the cursor before the end work at the cursor; π or e beside a digit
        // multiplies it.
        tap(calculator, R.id.calc_one, R.id.calc_two);
        // The cursor now sits between the '1' and the '2'.
        calculator.binding.inputField.setSelection(1);
        tap(calculator, R.id.calc_sin_key);
        // The sin key goes in at the cursor, and a '×' is put before it because a digit comes
        // first.
        assertEquals("1×sin(2", text(calculator, R.id.calc_input));
        // π3 is read as π×3, which is 9.42478; plus 2 gives 11.4248, shown to six significant
        // digits.
        assertEquals("11.4248", preview(calculator, "2+π3"));
        tap(calculator, R.id.calc_clear_key, R.id.calc_two);
        calculator.binding.inputField.setSelection(0);
        tap(calculator, R.id.calc_euler_key, R.id.calc_equal_key);
        // e×2 is 5.436563…, shown as 5.43656.
        assertEquals("5.43656", text(calculator, R.id.calc_input));

        // The sign key negates the last number of a subtraction.
        tap(calculator, R.id.calc_clear_key, R.id.calc_five, R.id.calc_minus_key, R.id.calc_three, R.id.calc_negate_key);
        // The 3 becomes -3, so 5-(-3) gives 8.
        assertEquals("8", text(calculator, R.id.result_text));
        // A digit after a 14-digit result starts a new number.
        preview(calculator, "9999999×9999999");
        tap(calculator, R.id.calc_equal_key, R.id.calc_five);
        // The digit replaces the shown result instead of being appended to it.
        assertEquals("5", text(calculator, R.id.calc_input));

        // The factorial of a negative is refused, and the refused '=' leaves the typed text to go on.
        assertEquals("", preview(calculator, "(-3)!"));
        tap(calculator, R.id.calc_equal_key);
        assertEquals("Invalid format used", ShadowToast.getTextOfLatestToast());
        tap(calculator, R.id.calc_two);
        // No '×' is put between '!' and the digit.
        assertEquals("(-3)!2", text(calculator, R.id.calc_input));
    }
}
