/*
 * Writes a date picked in the picker back into the screen that opened it, choosing by code: 7
 * updates the date difference start calendar, 8 and 10 its end calendar, and any other code the
 * age screen's selected calendar. LocalDate months run 1 to 12 while Calendar months start at 0,
 * hence the minus one in both branches.
 */
package app.datepicker;

import android.widget.TextView;

import app.listeners.AgeCalculatorClickListener;
import app.listeners.DateCallback;
import app.listeners.DateDifferenceListener;
import app.listeners.DateSelectionListener;

import com.calculator.unit.converter.Activity.AgeActivityNew;
import com.calculator.unit.converter.Activity.DateDifferenceActivity;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Locale;

/**
 * Takes a picked date into the screen that opened the picker; code picks the target: 7 the date
 * difference start date, 8 and 10 its end date, 9 the age screen's From (button 2) or To date.
 */
public final class DateSetListener implements DateSelectionListener, DateCallback {
    public final Object target;
    public final int code;

    public DateSetListener(Object target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public void onDateSelected(LocalDate date) {
        switch (code) {
            case 7:
            case 8:
            case 10:
                DateDifferenceActivity activity = ((DateDifferenceListener) target).activity;
                // The chosen calendar is changed in place, so the activity sees the new date
                // without any reassignment.
                Calendar calendar = code == 7 ? activity.startDate : activity.endDate;
                calendar.set(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
                DateDifferenceActivity.setDateText(code == 7 ? activity.binding.startDateText : activity.binding.endDateText, calendar);
                return;
            default:
                AgeCalculatorClickListener listener = (AgeCalculatorClickListener) target;
                AgeActivityNew ageActivity = listener.activity;
                // The picker was opened on selectedCalendar, the From or the To calendar.
                ageActivity.selectedCalendar.set(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
                // Index 2 targets todayText and any other index dateText; e.g. 5 March 2024 is
                // written as 05/03/2024, and Locale.US keeps the digits independent of the device
                // language.
                TextView dateText = listener.index == 2 ? ageActivity.binding.todayText : ageActivity.binding.dateText;
                dateText.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(ageActivity.selectedCalendar.getTime()));
                return;
        }
    }
}
