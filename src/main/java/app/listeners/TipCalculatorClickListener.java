/*
 * Drives the tip screen's buttons, reading and writing TipActivity's tipPercent and peopleCount
 * fields and its bound views. The counters are shown in the tip and people texts. Calculate parses
 * those texts, not the fields, so the two must stay in step. Calculate checks the bill, the people
 * count and the tip percent in that order, then writes the total and the per-person share.
 */
package app.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.calculator.unit.converter.Activity.TipActivity;
import com.calculator.unit.converter.R;

import java.text.DecimalFormat;

/**
 * Tip screen buttons: 0 back, 1 reset, 2 calculate, 3 and 4 tip percent down and up, 5 and others
 * people count down and up.
 */
public final class TipCalculatorClickListener implements View.OnClickListener {

    public final TipActivity activity;
    /**
     * Chooses the button; any value above 5 acts as people count up.
     */
    public final int index;

    public TipCalculatorClickListener(TipActivity tipActivity, int i) {
        this.index = i;
        this.activity = tipActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                this.activity.onBackPressed();
                return;
            case 1:
                // Both counters go to 0, so calculate refuses until they are raised again.
                this.activity.tipPercent = 0;
                this.activity.peopleCount = 0;

                this.activity.bindings.billAmountInput.setText("");
                this.activity.bindings.billAmountInput.setError(null);

                this.activity.bindings.tipPercentText.setText(this.activity.tipPercent + "");
                this.activity.bindings.tipPercentText.setError(null);

                this.activity.bindings.peopleCountText.setText(this.activity.peopleCount + "");
                this.activity.bindings.peopleCountText.setError(null);

                this.activity.bindings.perPersonText.setText("");
                this.activity.bindings.totalText.setText("");
                return;
            case 2:
                ((InputMethodManager) this.activity.getSystemService("input_method")).hideSoftInputFromWindow(v.getWindowToken(), 0);
                // All three errors are cleared first, so only errors from this run remain shown.
                this.activity.bindings.billAmountInput.setError(null);
                this.activity.bindings.peopleCountText.setError(null);
                this.activity.bindings.tipPercentText.setError(null);
                String obj = this.activity.bindings.billAmountInput.getText().toString().trim();
                // A bill that is blank after trimming shows the valueerror string and stops before
                // any parsing.
                if (obj.isEmpty()) {
                    this.activity.bindings.billAmountInput.setError(this.activity.getResources().getString(R.string.valueerror));
                    return;
                }
                try {
                    double parseDouble = Double.parseDouble(obj);
                    int parseInt = Integer.parseInt(this.activity.bindings.peopleCountText.getText().toString());
                    int parseInt2 = Integer.parseInt(this.activity.bindings.tipPercentText.getText().toString());
                    // The people count is checked before the tip, so when both are 0 only the
                    // people error shows.
                    if (parseInt == 0) {
                        this.activity.bindings.peopleCountText.setError("Number of people cannot be 0");
                    } else if (parseInt2 == 0) {
                        this.activity.bindings.tipPercentText.setError("Tip percentage cannot be 0");
                    } else {
                        // The total is bill plus bill times percent over 100. For example, bill 50
                        // at 10 percent gives 50 + 5 = 55, and with 3 people the share is 18.333…,
                        // which prints as 18.33.
                        double d = ((parseDouble * parseInt2) / 100.0d) + parseDouble;
                        // Up to two decimals with no trailing zeros, so 55.0 prints as 55;
                        // DecimalFormat rounds half-even by default.
                        DecimalFormat decimalFormat = new DecimalFormat("#.##");
                        this.activity.bindings.totalText.setText(decimalFormat.format(d));
                        this.activity.bindings.perPersonText.setText(decimalFormat.format(d / parseInt));
                    }
                    return;
                } catch (NumberFormatException e) {
                    Toast.makeText(this.activity, "Invalid input value", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 3:
                // Decrementing only above 0 keeps the percent from going negative. The error is
                // cleared only if the value is still above 0, so reaching 0 leaves any error
                // shown.
                if (this.activity.tipPercent > 0) {
                    this.activity.tipPercent--;
                    this.activity.bindings.tipPercentText.setText(this.activity.tipPercent + "");
                    if (this.activity.tipPercent > 0) {
                        this.activity.bindings.tipPercentText.setError(null);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 4:
                // There is no upper limit; raising the value clears an error left by calculate.
                this.activity.tipPercent++;
                this.activity.bindings.tipPercentText.setText(this.activity.tipPercent + "");
                if (this.activity.tipPercent > 0) {
                    this.activity.bindings.tipPercentText.setError(null);
                    return;
                }
                return;
            case 5:
                // The same floor at 0 as the tip percent, with the same rule for clearing the
                // error.
                if (this.activity.peopleCount > 0) {
                    this.activity.peopleCount--;
                    this.activity.bindings.peopleCountText.setText(this.activity.peopleCount + "");
                    if (this.activity.peopleCount > 0) {
                        this.activity.bindings.peopleCountText.setError(null);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            default:
                this.activity.peopleCount++;


                this.activity.bindings.peopleCountText.setText(this.activity.peopleCount + "");
                if (this.activity.peopleCount > 0) {
                    this.activity.bindings.peopleCountText.setError(null);
                    return;
                }
                return;
        }
    }
}
