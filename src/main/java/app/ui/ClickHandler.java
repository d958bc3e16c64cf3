/*
 * Routes clicks from many views through one listener. The int given at construction picks a
 * branch, and the stored target is cast to the type that branch expects, so a mismatched pair
 * fails with a ClassCastException on the first click. Branches clear or mask text in end-icon
 * fields, toggle a dropdown, compute an age breakdown from two calendars and forward back presses.
 * Others finish an app update or continue past a language screen, possibly after showing a loading
 * dialog for an ad.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.calculator.unit.converter.Activity.AgeActivityNew;
import com.calculator.unit.converter.Activity.HistoryActivity;
import com.calculator.unit.converter.Activity.HomeActivity;
import com.calculator.unit.converter.Activity.LanguageActivity;
import com.calculator.unit.converter.Activity.SettingActivity;
import com.calculator.unit.converter.Activity.UnitConverterActivity;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.appupdate.AppUpdateManager;

import app.config.AdConfig;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.NavigationHandler;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.Months;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.Weeks;
import org.joda.time.Years;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch; its value must match the type of the target passed with it.
     */
    public final int clickType;
    public final Object target;

    public ClickHandler(Object obj, int clickType) {
        this.clickType = clickType;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (clickType) {
            case 0:
                ClearTextEndIconDelegate clearTextDelegate = (ClearTextEndIconDelegate) this.target;
                EditText editText = clearTextDelegate.editText;
                // Nothing happens when no field is attached; otherwise the text is emptied in
                // place and the icon state refreshed.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.refreshIconState();
                    break;
                }
                break;
            case 1:
                DropdownIconHandler dropdownHandler = (DropdownIconHandler) this.target;
                dropdownHandler.toggleDropdown();
                break;
            case 2:
                PasswordIconHandler passwordHandler = (PasswordIconHandler) this.target;
                TextView textView = passwordHandler.editText;
                if (textView != null) {
                    // The cursor position is read before the transformation method is swapped and
                    // restored afterwards, so the cursor keeps its place. A value of -1, meaning
                    // no selection, skips the restore.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordHandler.editText;
                    // A field currently masked by PasswordTransformationMethod is unmasked; any
                    // other state, including no transformation at all, becomes masked.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordHandler.editText.setTransformationMethod(null);
                    } else {
                        passwordHandler.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordHandler.editText.setSelection(selectionEnd);
                    }
                    passwordHandler.refreshIconState();
                    break;
                }
                break;

            case 3:
                AgeActivityNew ageActivityNew = (AgeActivityNew) this.target;
                // todayCalendar is the From date and dateCalendar the To date. Equal dates pass
                // this check, giving zero counts and the birthday message.
                if (ageActivityNew.todayCalendar.after(ageActivityNew.dateCalendar)) {
                    Toast.makeText(ageActivityNew, "From date cannot be after To date", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Calculate years, months, and days
                // The dates are counted without their time of day.
                LocalDate startDate = LocalDate.fromCalendarFields(ageActivityNew.todayCalendar);
                LocalDate endDate = LocalDate.fromCalendarFields(ageActivityNew.dateCalendar);
                // Counts whole years only, so 2000-01-15 to 2024-01-14 gives 23.
                int diffInYears = Years.yearsBetween(startDate, endDate).getYears();

                // Days calculation
                // Years are added to the start date, then months, and the remaining days are
                // counted last. For example, from 2000-01-15 to 2024-03-10: 24 years gives
                // 2024-01-15, 1 month gives 2024-02-15, and 24 days remain.
                LocalDate updatedEndDate = startDate.plusYears(diffInYears);
                int diffInMonths = Months.monthsBetween(updatedEndDate, endDate).getMonths();
                updatedEndDate = updatedEndDate.plusMonths(diffInMonths);
                int diffInDaysM = Days.daysBetween(updatedEndDate, endDate).getDays();

                // Months calculation
                int totalDiffInMonths = Months.monthsBetween(startDate, endDate).getMonths();

                // Weeks calculation
                // Weeks, the total months above and the total days below all span from startDate,
                // not from the year-adjusted date. In the example above that is 289 months.
                int diffInWeeks = Weeks.weeksBetween(startDate, endDate).getWeeks();

                // Days calculation
                int diffInDaysW = Days.daysBetween(startDate, endDate).getDays();

                // Display the age result
                ageActivityNew.binding.ageText.setText(diffInYears + " Years, " + diffInMonths + " Months, " + diffInDaysM + " Days");

                // Display the years, months, weeks and days
                ((TextView) ageActivityNew.binding.yearsText).setText(String.valueOf(diffInYears));
                ((TextView) ageActivityNew.binding.monthsText).setText(String.valueOf(totalDiffInMonths));
                ((TextView) ageActivityNew.binding.weeksText).setText(String.valueOf(diffInWeeks));
                ageActivityNew.binding.daysText.setText(String.valueOf(diffInDaysW));

                // Calculate months and days until next birthday
                // The birthday's month and day come from startDate and are placed in the end
                // date's year.
                // A Feb 29 birthday falls on Feb 28 in a common year.
                LocalDate nextBirthday = startDate.withYear(endDate.getYear());

                // An exact match to the end date shows the fixed birthday message instead of a
                // computed period.
                // Check if the end date is the birthday
                if (nextBirthday.isEqual(endDate)) {
                    ((TextView) ageActivityNew.binding.nextBirthdayText).setText("12 Months, 0 Days (Happy Birthday! \ud83c\udf89)");
                } else {
                    // A birthday already past in the end date's year moves to the following year.
                    // With the example above, 2024-01-15 is before 2024-03-10, so the target
                    // becomes 2025-01-15.
                    if (nextBirthday.isBefore(endDate)) {
                        nextBirthday = startDate.withYear(endDate.getYear() + 1);
                    }
                    // From 2024-03-10 to 2025-01-15 this period is 10 months and 5 days. The
                    // target always lies less than a year after the end date, so the years part is
                    // zero and is not shown.
                    Period period = new Period(endDate, nextBirthday, PeriodType.yearMonthDay());
                    int months = period.getMonths();
                    int days = period.getDays();

                    // Update UI to show only months and days
                    ((TextView) ageActivityNew.binding.nextBirthdayText).setText(months + " Months, " + days + " Days");
                }
                break;
            case 4:
                ((NavigationHandler) this.target).handleOnBackPressed();
                break;
            case 5:
                AppUpdateManager updateManager = ((HomeActivity) this.target).updateManager;
                // Nothing happens when the activity holds no update manager.
                if (updateManager != null) {
                    updateManager.completeUpdate();
                }
                break;
            case 6:
                LanguageActivity languageActivity = (LanguageActivity) this.target;
                // The ad path runs only when an ad is loaded or already requested and the active
                // network is validated. A missing service, no active network or missing
                // capabilities all count as offline and open the next screen at once.
                if (languageActivity.interstitialAd != null || languageActivity.adRequested) {
                    boolean isConnected = false;
                    ConnectivityManager connectivityManager = (ConnectivityManager) languageActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
                    Network network = connectivityManager == null ? null : connectivityManager.getActiveNetwork();
                    NetworkCapabilities networkCapabilities = network == null ? null : connectivityManager.getNetworkCapabilities(network);
                    if (networkCapabilities != null) {
                        isConnected = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                    }
                    if (isConnected) {
                        // A spinner dialog that cannot be cancelled covers the screen, timeoutTask
                        // is posted to the main handler, and the shared adShowing flag is raised.
                        languageActivity.progressDialog = new ProgressDialog(languageActivity);
                        languageActivity.progressDialog.setMessage(languageActivity.getString(2131820843));
                        languageActivity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        languageActivity.progressDialog.setCancelable(false);
                        languageActivity.progressDialog.show();
                        languageActivity.mainHandler.post(languageActivity.timeoutTask);
                        AdConfig.adShowing = true;
                    } else {
                        languageActivity.openNextScreen();
                    }
                } else {
                    languageActivity.openNextScreen();
                }
                // The "checkkk" flag is stored as true on every path through this branch. apply
                // queues the write, and commit then writes it synchronously.
                // Intrinsics.checkNotNull throws if the activity has no editor.
                SharedPreferences.Editor editor = languageActivity.prefsEditor;
                Intrinsics.checkNotNull(editor);
                editor.putBoolean("checkkk", true);
                SharedPreferences.Editor editor2 = languageActivity.prefsEditor;
                Intrinsics.checkNotNull(editor2);
                editor2.apply();
                SharedPreferences.Editor editor3 = languageActivity.prefsEditor;
                Intrinsics.checkNotNull(editor3);
                editor3.commit();
                break;
            case 7:
                ((NavigationHandler) this.target).handleOnBackPressed();
                break;
            case 8:
                ((NavigationHandler) this.target).handleOnBackPressed();
                break;
            case 9:
                ((NavigationHandler) this.target).handleOnBackPressed();
                break;
            default:
                ((com.google.android.material.datepicker.DatePickerClickAction) this.target).perform();
                throw null;
        }
    }
}
