/*
 * Handles the age screen's buttons, chosen by index. 0 goes back. 1 blanks the six result texts
 * and asks the activity to refresh its dates. 2 and any other index point the activity's
 * selectedCalendar at todayCalendar or dateCalendar and open its date picker. Both date buttons
 * pass the same DateSetListener, so only the selectedCalendar set just before the picker opens
 * tells them apart.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.calculator.unit.converter.Activity.AgeActivityNew;
import app.datepicker.DateSetListener;

public final class AgeCalculatorClickListener implements View.OnClickListener {
    public final AgeActivityNew activity;
    /**
     * Chooses the branch in onClick; every value other than 0, 1 and 2 takes the dateCalendar
     * path.
     */
    public final int index;

    public AgeCalculatorClickListener(AgeActivityNew ageActivityNew, int i) {
        this.index = i;
        this.activity = ageActivityNew;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.activity.onBackPressed();
                return;

            case 1:

                ((TextView)this.activity.binding.yearsText).setText("");
                this.activity.binding.monthsText.setText("");
                ((TextView)this.activity.binding.daysText).setText("");
                ((TextView)this.activity.binding.ageText).setText("");
                ((TextView)this.activity.binding.weeksText).setText("");
                this.activity.binding.nextBirthdayText.setText("");
                // Called only after all six result texts are blanked.
                this.activity.refreshDates();
                return;

            case 2:

                AgeActivityNew ageActivityNew = this.activity;
                // A reference assignment, not a copy, so whatever is later done through
                // selectedCalendar acts on the todayCalendar object itself.
                ageActivityNew.selectedCalendar = ageActivityNew.todayCalendar;
                TextView todayText = ageActivityNew.binding.todayText;
                AgeActivityNew.showDatePicker(ageActivityNew, new DateSetListener(this, 9));
                return;

            default:

                AgeActivityNew ageActivityNew2 = this.activity;
                // Same as the today button but for dateCalendar.
                ageActivityNew2.selectedCalendar = ageActivityNew2.dateCalendar;
                TextView dateText = ageActivityNew2.binding.dateText;
                AgeActivityNew.showDatePicker(ageActivityNew2, new DateSetListener(this, 9));
                return;
        }
    }
}
