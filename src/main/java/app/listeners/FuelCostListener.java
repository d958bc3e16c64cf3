/*
 * Click handler for FuelCostActivity with two actions. Type 0 clears the four inputs and the
 * result field. Any other type reads unit cost, consumption, distance and traveler count, checks
 * that each is present and above zero, and writes the cost per traveler into the result field.
 * Both actions read and write the activity's binding fields directly.
 */
package app.listeners;

import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.calculator.unit.converter.Activity.FuelCostActivity;

import java.text.DecimalFormat;

public final class FuelCostListener implements View.OnClickListener {
    public final FuelCostActivity activity;
    /**
     * 0 means clear, and every other value means calculate.
     */
    public final int type;

    public FuelCostListener(FuelCostActivity fuelCostActivity, int i) {
        this.type = i;
        this.activity = fuelCostActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FuelCostActivity fuelCostActivity = this.activity;
        switch (this.type) {
            case 0:
                String strTrim = ((EditText) fuelCostActivity.binding.unitCostInput).getText().toString().trim();
                String strTrim2 = ((EditText) fuelCostActivity.binding.consumptionInput).getText().toString().trim();
                String strTrim3 = ((EditText) fuelCostActivity.binding.distanceInput).getText().toString().trim();
                String strTrim4 = ((EditText) fuelCostActivity.binding.travelersInput).getText().toString().trim();
                String strTrim5 = ((EditText) fuelCostActivity.binding.resultInput).getText().toString().trim();
                // The "nothing to clear" toast appears only when all five fields are empty after
                // trimming; otherwise all five are emptied, even if just one had text.
                if (strTrim.isEmpty() && strTrim2.isEmpty() && strTrim3.isEmpty() && strTrim4.isEmpty() && strTrim5.isEmpty()) {
                    Toast.makeText(fuelCostActivity, fuelCostActivity.getString(2131821002), 0).show();
                } else {
                    ((EditText) fuelCostActivity.binding.unitCostInput).setText("");
                    ((EditText) fuelCostActivity.binding.consumptionInput).setText("");
                    ((EditText) fuelCostActivity.binding.distanceInput).setText("");
                    ((EditText) fuelCostActivity.binding.travelersInput).setText("");
                    ((EditText) fuelCostActivity.binding.resultInput).setText("");
                }
                ((EditText) fuelCostActivity.binding.unitCostInput).setSelection(0);
                break;
            default:
                ((InputMethodManager) fuelCostActivity.getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                Editable text = ((EditText) fuelCostActivity.binding.unitCostInput).getText();
                Editable text2 = ((EditText) fuelCostActivity.binding.consumptionInput).getText();
                Editable text3 = ((EditText) fuelCostActivity.binding.distanceInput).getText();
                Editable text4 = ((EditText) fuelCostActivity.binding.travelersInput).getText();
                // The result field is not required here; only the four inputs are checked for null
                // or empty.
                if (text == null || text.toString().isEmpty() || text2 == null || text2.toString().isEmpty() || text3 == null || text3.toString().isEmpty() || text4 == null || text4.toString().isEmpty()) {
                    Toast.makeText(fuelCostActivity, fuelCostActivity.getString(2131821002), 0).show();
                } else {
                    try {
                        double d = Double.parseDouble(text.toString());
                        double d2 = Double.parseDouble(text2.toString());
                        double d3 = Double.parseDouble(text3.toString());
                        double d4 = Double.parseDouble(text4.toString());
                        // The checks run in field order and stop at the first value that is zero
                        // or negative, showing that field's message and clearing any old result.
                        if (d <= 0.0d) {
                            Toast.makeText(fuelCostActivity, "Unit cost must be greater than 0", 0).show();
                            ((EditText) fuelCostActivity.binding.resultInput).setText("");
                        } else if (d2 <= 0.0d) {
                            Toast.makeText(fuelCostActivity, "Fuel consumption must be greater than 0", 0).show();
                            ((EditText) fuelCostActivity.binding.resultInput).setText("");
                        } else if (d3 <= 0.0d) {
                            Toast.makeText(fuelCostActivity, "Distance must be greater than 0", 0).show();
                            ((EditText) fuelCostActivity.binding.resultInput).setText("");
                        } else if (d4 <= 0.0d) {
                            Toast.makeText(fuelCostActivity, "Number of travelers must be greater than 0", 0).show();
                            ((EditText) fuelCostActivity.binding.resultInput).setText("");
                        } else {
                            // Cost per traveler: distance / consumption * unit cost / travelers
                            double d5 = d3 / d2 * d / d4;
                            long l = (long) d5;
                            // A whole result prints with no decimals, so 20 shows as "20", while
                            // 25.5 shows as "25.50".
                            if (d5 == l) {
                                ((EditText) fuelCostActivity.binding.resultInput).setText(String.format("%d", Long.valueOf(l)));
                            } else {
                                ((EditText) fuelCostActivity.binding.resultInput).setText(new DecimalFormat("0.00").format(d5));
                            }
                        }
                    } catch (NumberFormatException e) {
                        Toast.makeText(fuelCostActivity, "Invalid Input", 0).show();
                    }
                }
                break;
        }
    }
}
