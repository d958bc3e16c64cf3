/*
 * Click handler for DateDifferenceActivity that opens date pickers, computes the gap between the
 * activity's startDate and endDate, or resets the screen. The calculation puts the two dates in
 * order, takes a whole-day count from AdConfig.dayNumber, and then borrows months and days to get
 * a years, months and days breakdown. All four result views are filled from these values. Each
 * picker gets a DateSetListener that wraps this listener together with a numeric code.
 */
package app.listeners;

import android.view.View;

import app.config.AdConfig;
import app.datepicker.DateSetListener;

import com.calculator.unit.converter.Activity.DateDifferenceActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DateDifferenceListener implements View.OnClickListener {
    public final DateDifferenceActivity activity;
    /**
     * Action selector: 0 and 1 pick the start date, 2 and 3 pick the end date, 4 calculates, and
     * any other value resets both dates to today.
     */
    public final int type;

    public DateDifferenceListener(DateDifferenceActivity dateDifferenceActivity, int i) {
        this.type = i;
        this.activity = dateDifferenceActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DateDifferenceActivity dateDifferenceActivity = this.activity;
                Calendar calendar = dateDifferenceActivity.startDate;
                DateDifferenceActivity.showDatePicker(dateDifferenceActivity, new DateSetListener(this, 7), calendar);
                return;
            case 1:
                DateDifferenceActivity dateDifferenceActivity2 = this.activity;
                Calendar calendar2 = dateDifferenceActivity2.startDate;
                DateDifferenceActivity.showDatePicker(dateDifferenceActivity2, new DateSetListener(this, 7), calendar2);
                return;
            case 2:
                DateDifferenceActivity dateDifferenceActivity3 = this.activity;
                Calendar calendar3 = dateDifferenceActivity3.endDate;
                DateDifferenceActivity.showDatePicker(dateDifferenceActivity3, new DateSetListener(this, 8), calendar3);
                return;
            case 3:
                DateDifferenceActivity dateDifferenceActivity4 = this.activity;
                Calendar calendar4 = dateDifferenceActivity4.endDate;
                // Unlike type 2, this case passes code 10 to the DateSetListener instead of 8.
                DateDifferenceActivity.showDatePicker(dateDifferenceActivity4, new DateSetListener(this, 10), calendar4);
                return;
            case 4:
                DateDifferenceActivity dateDifferenceActivity5 = this.activity;
                // Calendar fields 5, 2 and 1 are the day of month, the zero-based month and the
                // year, so the month gets +1 to run from 1 to 12 in the "dd MM yyyy" strings
                // below.
                int i = dateDifferenceActivity5.startDate.get(5);
                int i2 = dateDifferenceActivity5.startDate.get(2) + 1;
                int i3 = dateDifferenceActivity5.startDate.get(1);
                int i4 = dateDifferenceActivity5.endDate.get(5);
                int i5 = dateDifferenceActivity5.endDate.get(2) + 1;
                int i6 = dateDifferenceActivity5.endDate.get(1);
                String str = i + " " + i2 + " " + i3;
                String str2 = i4 + " " + i5 + " " + i6;
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MM yyyy");
                try {
                    // Order the two dates so that the start is never after the end
                    if (simpleDateFormat.parse(str).getTime() > simpleDateFormat.parse(str2).getTime()) {
                        int i7 = i4;
                        i4 = i;
                        i = i7;
                        int i8 = i5;
                        i5 = i2;
                        i2 = i8;
                        int i9 = i6;
                        i6 = i3;
                        i3 = i9;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Whole days between the dates, taken as the later date minus the earlier one once
                // the swap has run.
                int totalDays = AdConfig.dayNumber(i6, i5, i4) - AdConfig.dayNumber(i3, i2, i);
                int i10 = i6 - i3;
                int i11 = i5 - i2;
                // Borrow a year when the end month falls earlier in the year. For example, 20 Dec
                // 2020 to 5 Jan 2021 first gives 1 year and -11 months, which becomes 0 years and
                // 1 month.
                if (i11 < 0) {
                    i11 += 12;
                    i10--;
                }
                int i12 = i4 - i;
                // Borrow a month when the end day is earlier. Continuing the example, the days are
                // 5 - 20 = -15, so the month count drops to 0 and the days gain
                // AdConfig.daysInMonth(i5 - 1, i6).
                if (i12 < 0) {
                    if (i11 > 0) {
                        i11--;
                        i12 += AdConfig.daysInMonth(i5 - 1, i6);
                    } else {
                        i12 += AdConfig.daysInMonth(i5 - 1, i6);
                        i10--;
                        i11 = 11;
                    }
                }
                String str3 = i10 + " Years " + i11 + " Months " + i12 + " Days";
                // Splits the day total into weeks and leftover days; for example, 17 days gives 2
                // weeks and 3 days.
                int i13 = totalDays / 7;
                int i14 = totalDays % 7;
                dateDifferenceActivity5.binding.differenceText.setText(str3);
                dateDifferenceActivity5.binding.totalDaysText.setText(totalDays + " Days");
                dateDifferenceActivity5.binding.weeksText.setText(i13 + " Weeks " + i14 + " Days");
                // Total months are the years times 12 plus the remaining months, and the days are
                // the same leftover as in the breakdown.
                dateDifferenceActivity5.binding.monthsText.setText((i11 + (i10 * 12)) + " Months " + i12 + " Days ");
                return;
            default:
                // Reset branch: both dates become now, their labels are rewritten and every result
                // view is emptied.
                Calendar calendar5 = Calendar.getInstance();
                DateDifferenceActivity dateDifferenceActivity6 = this.activity;
                dateDifferenceActivity6.startDate = calendar5;
                dateDifferenceActivity6.endDate = Calendar.getInstance();
                DateDifferenceActivity.setDateText(dateDifferenceActivity6.binding.startDateText, dateDifferenceActivity6.startDate);
                DateDifferenceActivity.setDateText(dateDifferenceActivity6.binding.endDateText, dateDifferenceActivity6.endDate);
                dateDifferenceActivity6.binding.differenceText.setText("");
                dateDifferenceActivity6.binding.totalDaysText.setText("");
                dateDifferenceActivity6.binding.weeksText.setText("");
                dateDifferenceActivity6.binding.monthsText.setText("");
                return;
        }
    }
}
