/*
 * Click handler for the two unit tabs of BMIActivity. Type 0 sets the activity's unitType to 0 and
 * styles the first tab as active; any other type sets unitType to 1 and styles the second tab.
 * Each click swaps the tabs' text colours between white and the primary colour and sets each tab's
 * background drawable.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.calculator.unit.converter.Activity.BMIActivity;
import com.calculator.unit.converter.R;
import androidx.core.content.ContextCompat;

public final class BmiUnitToggleListener implements View.OnClickListener {
    public final BMIActivity activity;
    /**
     * Chooses the branch in onClick: 0 selects the first tab, and any other value selects the
     * second.
     */
    public final int type;

    public BmiUnitToggleListener(BMIActivity bMIActivity, int i) {
        this.type = i;
        this.activity = bMIActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                BMIActivity bMIActivity = this.activity;
                bMIActivity.unitType = 0;
                ((TextView) bMIActivity.binding.firstUnitTab).setTextColor(ContextCompat.getColor(bMIActivity, R.color.white));
                ((TextView) bMIActivity.binding.secondUnitTab).setTextColor(ContextCompat.getColor(bMIActivity, R.color.colorPrimary));
                ((TextView) bMIActivity.binding.firstUnitTab).setBackgroundResource(2131230892);
                ((TextView) bMIActivity.binding.secondUnitTab).setBackgroundResource(2131230894);
                return;
            default:
                BMIActivity bMIActivity2 = this.activity;
                bMIActivity2.unitType = 1;
                ((TextView) bMIActivity2.binding.firstUnitTab).setTextColor(ContextCompat.getColor(bMIActivity2, R.color.colorPrimary));
                ((TextView) bMIActivity2.binding.secondUnitTab).setTextColor(ContextCompat.getColor(bMIActivity2, R.color.white));
                ((TextView) bMIActivity2.binding.secondUnitTab).setBackgroundResource(2131230893);
                ((TextView) bMIActivity2.binding.firstUnitTab).setBackgroundResource(2131230895);
                return;
        }
    }
}
