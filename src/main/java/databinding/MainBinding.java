/*
 * Holds the basic calculator's views, each reachable under two names: a positional one
 * (expressionInput, resultText, keypadKey0..19) and a role one (display, preview, button0..9 and
 * the operator buttons). The constructor assigns each view to both fields in one chained
 * statement, so both names always refer to the same object.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of the basic calculator's layout. MainActivity names the keys keypadKey0..19 and the
 * listeners name the same views after their keys (button7 is keypadKey0, and so on).
 */
public final class MainBinding {
    public final EditText expressionInput;
    public final FrameLayout adContainer;
    public final ImageView navigationIcon0;
    public final ImageView navigationIcon1;
    public final TextView resultText;
    /**
     * These are the positional names used by MainActivity; the constructor shows which role each
     * key has.
     */
    public final LinearLayout keypadKey0, keypadKey1, keypadKey2, keypadKey3, keypadKey4, keypadKey5,
            keypadKey6, keypadKey7, keypadKey8, keypadKey9, keypadKey10, keypadKey11, keypadKey12,
            keypadKey13, keypadKey14, keypadKey15, keypadKey16, keypadKey17, keypadKey18, keypadKey19;

    public final EditText display;
    public final TextView preview;
    /**
     * These are the role names for the same views, used by the listeners.
     */
    public final LinearLayout button0, button1, button2, button3, button4, button5, button6, button7,
            button8, button9, button00, buttonDecimal, buttonAdd, buttonSubtract, buttonMultiply,
            buttonDivide, buttonPercent, buttonClear, buttonBackspace, buttonEquals;

    /**
     * The parameters follow the layout's order, not key order. For example, keypadKey11 is the
     * first keypad parameter and keypadKey3 the last, and many parameters share a type, so a
     * swapped argument compiles but wires the wrong key.
     */
    public MainBinding(RelativeLayout root, EditText expressionInput, FrameLayout adContainer,
                       TextView textLabel1, TextView textLabel2, TextView textLabel3, TextView textLabel4,
                       TextView textLabel5, ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4,
                       ImageView icon5, ImageView icon6, ImageView icon7, ImageView icon8,
                       LinearLayout keypadKey11, ImageView navigationIcon1, LinearLayout keypadKey12,
                       LinearLayout keypadKey9, LinearLayout keypadKey13, ImageView navigationIcon0,
                       LinearLayout keypadKey7, LinearLayout keypadKey10, LinearLayout keypadKey8, View divider,
                       TextView textLabel6, TextView textLabel7, TextView textLabel8, TextView textLabel9,
                       TextView textLabel10, TextView textLabel11, LinearLayout keypadKey5, LinearLayout keypadKey4,
                       LinearLayout keypadKey1, LinearLayout keypadKey18, LinearLayout keypadKey17,
                       LinearLayout keypadKey2, LinearLayout keypadKey14, LinearLayout keypadKey6,
                       TextView resultText, LinearLayout keypadKey0, LinearLayout keypadKey19,
                       LinearLayout keypadKey16, LinearLayout keypadKey15, LinearLayout keypadKey3,
                       TextView textLabel12) {
        // A chained assignment is evaluated right to left: display gets the argument first, then
        // expressionInput gets the same reference.
        this.expressionInput = display = expressionInput;
        this.adContainer = adContainer;
        this.navigationIcon0 = navigationIcon0;
        this.navigationIcon1 = navigationIcon1;
        this.resultText = preview = resultText;
        // Key order differs from digit order. Keys 0 to 2 are digits 7 to 9, key 3 is 0 and key 4
        // is 00. Keys 5 to 13 are the decimal point, the four operators, percent, clear, backspace
        // and equals. Keys 14 to 19 are digits 1 to 6.
        this.keypadKey0 = button7 = keypadKey0;
        this.keypadKey1 = button8 = keypadKey1;
        this.keypadKey2 = button9 = keypadKey2;
        this.keypadKey3 = button0 = keypadKey3;
        this.keypadKey4 = button00 = keypadKey4;
        this.keypadKey5 = buttonDecimal = keypadKey5;
        this.keypadKey6 = buttonAdd = keypadKey6;
        this.keypadKey7 = buttonSubtract = keypadKey7;
        this.keypadKey8 = buttonMultiply = keypadKey8;
        this.keypadKey9 = buttonDivide = keypadKey9;
        this.keypadKey10 = buttonPercent = keypadKey10;
        this.keypadKey11 = buttonClear = keypadKey11;
        this.keypadKey12 = buttonBackspace = keypadKey12;
        this.keypadKey13 = buttonEquals = keypadKey13;
        this.keypadKey14 = button1 = keypadKey14;
        this.keypadKey15 = button2 = keypadKey15;
        this.keypadKey16 = button3 = keypadKey16;
        this.keypadKey17 = button4 = keypadKey17;
        this.keypadKey18 = button5 = keypadKey18;
        this.keypadKey19 = button6 = keypadKey19;
    }
}
