/*
 * Receives a date chosen in a DatePickerDialog, puts the stored locale and configuration back on
 * the activity's resources, and then passes the date to a callback. Index 0 serves the age screen
 * and uses a DateSelectionListener. Any other index serves the date difference screen and uses a
 * DateCallback. The locale is restored before the callback runs, so the callback works under that
 * configuration.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.content.res.Configuration;
import android.os.Build;
import android.widget.DatePicker;

import com.calculator.unit.converter.Activity.AgeActivityNew;
import com.calculator.unit.converter.Activity.DateDifferenceActivity;

import java.time.LocalDate;
import java.util.Locale;

public final class DatePickerResultListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Cast to DateSelectionListener for index 0 and to DateCallback otherwise. An object of the
     * other type fails with ClassCastException.
     */
    public final Object callback;
    public final Configuration configuration;
    public final BaseScreenActivity activity;
    /**
     * Also selects the activity cast: AgeActivityNew for 0, DateDifferenceActivity otherwise.
     */
    public final int index;

    public DatePickerResultListener(BaseScreenActivity summaryScreenActivity, Configuration configuration, Object obj, int i) {
        this.index = i;
        this.activity = summaryScreenActivity;
        this.configuration = configuration;
        this.callback = obj;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int day) {
        Object callback = this.callback;

        Configuration config = configuration;

        BaseScreenActivity activity = this.activity;
        switch (index) {
            case 0:
                AgeActivityNew ageActivityNew = (AgeActivityNew) activity;
                
                Locale.setDefault(config.locale);
                ageActivityNew.getResources().updateConfiguration(config, ageActivityNew.getResources().getDisplayMetrics());

                // DatePicker months start at 0, so month + 1 is the LocalDate month; picker month
                // 0 becomes January, month 1. Below API 26 the callback receives null.
                LocalDate localDate = Build.VERSION.SDK_INT >= 26 ? LocalDate.of(year, month + 1, day) : null;

                ((DateSelectionListener) callback).onDateSelected(localDate);
                return;
            default:
                DateDifferenceActivity dateDifferenceActivity = (DateDifferenceActivity) activity;
                Locale.setDefault(config.locale);
                dateDifferenceActivity.getResources().updateConfiguration(config, dateDifferenceActivity.getResources().getDisplayMetrics());

                LocalDate localDate2 = Build.VERSION.SDK_INT >= 26 ? LocalDate.of(year, month + 1, day) : null;
                ((DateCallback) callback).onDateSelected(localDate2);
                return;
        }
    }
}
