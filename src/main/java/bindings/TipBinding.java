/*
 * Plain holder for the tip screen's views, all passed positionally to the constructor and kept in
 * final fields.
 */
package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of the tip screen (layout 0x7f0d002c) that TipActivity and TipCalculatorClickListener use.
 */
public final class TipBinding {
    public final FrameLayout adsIncludedLayout;
    public final RelativeLayout calculateButton;
    public final EditText billAmountInput;
    public final TextView tipPercentText;
    public final TextView peopleCountText;
    public final ImageView backButton;
    // Tip percent down and up, people down and up.
    public final ImageView tipDownButton;
    public final ImageView tipUpButton;
    public final ImageView peopleDownButton;
    public final ImageView peopleUpButton;
    public final RelativeLayout resetButton;
    public final TextView perPersonText;
    public final TextView totalText;

    /**
     * Argument order matters. The back button and the four stepper buttons are all ImageViews,
     * calculate and reset are both RelativeLayouts, and the percent, count, per-person and total
     * labels are all TextViews. A swap within any of these groups compiles but wires the wrong
     * control, so the caller's order must follow this list.
     */
    public TipBinding(RelativeLayout root, FrameLayout adsIncludedLayout, RelativeLayout calculateButton,
            EditText billAmountInput, TextView tipPercentText, TextView peopleCountText, ImageView backButton,
            ImageView tipDownButton, ImageView tipUpButton, ImageView peopleDownButton,
            ImageView peopleUpButton, View includedView, RelativeLayout resetButton, TextView perPersonText,
            TextView totalText) {
        // Each final field is set exactly once here; a new view needs a field, a parameter and an
        // assignment in this list.
        this.adsIncludedLayout = adsIncludedLayout;
        this.calculateButton = calculateButton;
        this.billAmountInput = billAmountInput;
        this.tipPercentText = tipPercentText;
        this.peopleCountText = peopleCountText;
        this.backButton = backButton;
        this.tipDownButton = tipDownButton;
        this.tipUpButton = tipUpButton;
        this.peopleDownButton = peopleDownButton;
        this.peopleUpButton = peopleUpButton;
        this.resetButton = resetButton;
        this.perPersonText = perPersonText;
        this.totalText = totalText;
    }
}
