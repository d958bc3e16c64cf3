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

import ads.AdConfig;
import chrono.IsoCalendar;
import core.PlayLogger;
import core.ServiceConnector;
import errors.ReviewException;
import lang.NullChecks;
import app.listeners.NavigationHandler;
import time.DatePeriod;
import time.DayCount;
import time.Moment;
import time.MonthCount;
import time.PeriodLayout;
import time.TimeUtils;
import time.UnitType;
import time.WeekCount;
import time.YearCount;
import timebase.PeriodBase;
import timebase.SingleUnitPeriod;
import update.UpdateManager;
import update.UpdateService;
import update.UpdateTask;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Dispatches on clickType. The target must have the class that the case casts to, or a
 * ClassCastException follows.
 */
public final class ClickHandler implements View.OnClickListener {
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
                // Nothing happens without an attached field. When the field exists, the icon state
                // is refreshed even if its text is null.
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
                    // The cursor end is captured before the transformation changes, because
                    // changing it can move the cursor. A value of -1 means there is no selection,
                    // and then nothing is restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordHandler.editText;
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
                // The start date comes from todayCalendar and the end date from dateCalendar. A
                // start after the end shows a toast and computes nothing.
                if (ageActivityNew.todayCalendar.after(ageActivityNew.dateCalendar)) {
                    Toast.makeText(ageActivityNew, "From date cannot be after To date", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Calculate years, months, and days
                Moment startDate = new Moment(ageActivityNew.todayCalendar.getTimeInMillis());
                Moment endDate = new Moment(ageActivityNew.dateCalendar.getTimeInMillis());
                YearCount duration = YearCount.ZERO;

                UnitType periodType = UnitType.YEARS;
                int yearsBetween = SingleUnitPeriod.unitsBetween(startDate, endDate, periodType);
                // The chain only picks which YearCount object holds the count. diffInYears is read
                // back from it.
                int diffInYears = (yearsBetween != Integer.MIN_VALUE
                        ? yearsBetween != Integer.MAX_VALUE
                        ? yearsBetween != 0
                        ? yearsBetween != 1 ? yearsBetween != 2 ? yearsBetween != 3 ? new YearCount(yearsBetween) : YearCount.THREE : YearCount.TWO : YearCount.ONE
                        : YearCount.ZERO : YearCount.MAX : YearCount.MIN).count;

                // Days calculation
                Moment updatedEndDate = startDate;
                // Years are added to the start date, then months, and the remaining days are
                // counted last. For example, from 2000-01-15 to 2024-03-10: 24 years gives
                // 2024-01-15, 1 month gives 2024-02-15, and 24 days remain.
                if (diffInYears != 0) {
                    long temp = updatedEndDate.chronology.years().add(diffInYears, updatedEndDate.millis);
                    // A new Moment is made only when the addition actually moved the instant.
                    if (temp != updatedEndDate.millis) {
                        updatedEndDate = new Moment(temp, updatedEndDate.chronology);
                    }
                }
                int diffInMonths = MonthCount.between(updatedEndDate, endDate).count;
                if (diffInMonths != 0) {
                    long temp = updatedEndDate.chronology.months().add(diffInMonths, updatedEndDate.millis);
                    if (temp != updatedEndDate.millis) {
                        updatedEndDate = new Moment(temp, updatedEndDate.chronology);
                    }
                }
                int diffInDaysM = DayCount.between(updatedEndDate, endDate).count;

                // Months calculation
                int totalDiffInMonths = MonthCount.between(startDate, endDate).count;

                // Weeks calculation
                WeekCount durationWeeks = WeekCount.ZERO;
                // Weeks, the total months above and the total days below all span from startDate,
                // not from the year-adjusted date. In the example above that is 289 months.
                int weeksBetween = SingleUnitPeriod.unitsBetween(startDate, endDate, UnitType.WEEKS);
                int diffInWeeks = (weeksBetween != Integer.MIN_VALUE
                        ? weeksBetween != Integer.MAX_VALUE
                        ? weeksBetween != 0
                        ? weeksBetween != 1 ? weeksBetween != 2 ? weeksBetween != 3 ? new WeekCount(weeksBetween) : WeekCount.THREE : WeekCount.TWO : WeekCount.ONE
                        : WeekCount.ZERO : WeekCount.MAX : WeekCount.MIN).count;

                // Days calculation
                int diffInDaysW = DayCount.between(startDate, endDate).count;

                // Display the age result
                ageActivityNew.binding.ageText.setText(diffInYears + " Years, " + diffInMonths + " Months, " + diffInDaysM + " Days");

                // Display the years, months, weeks and days
                ((TextView) ageActivityNew.binding.yearsText).setText(String.valueOf(diffInYears));
                ((TextView) ageActivityNew.binding.monthsText).setText(String.valueOf(totalDiffInMonths));
                ((TextView) ageActivityNew.binding.weeksText).setText(String.valueOf(diffInWeeks));
                ageActivityNew.binding.daysText.setText(String.valueOf(diffInDaysW));

                // Calculate months and days until next birthday
                int endYear = endDate.chronology.year().get(endDate.millis);
                // The birthday's month and day come from startDate and are placed in the end
                // date's year.
                int birthMonth = startDate.chronology.monthOfYear().get(startDate.millis);
                int birthDay = startDate.chronology.dayOfMonth().get(startDate.millis);
                IsoCalendar isoCalendar = IsoCalendar.getDefault();
                Moment nextBirthday = new Moment();
                AtomicReference sharedReference = TimeUtils.SHARED;
                nextBirthday.chronology = isoCalendar;
                nextBirthday.millis = nextBirthday.chronology.dateMillis(endYear, birthMonth, birthDay);
                // At the extreme millis values the chronology switches to its UTC form.
                if (nextBirthday.millis == Long.MIN_VALUE || nextBirthday.millis == Long.MAX_VALUE) {
                    nextBirthday.chronology = nextBirthday.chronology.withUtc();
                }

                // An exact match to the end instant shows the fixed birthday message instead of a
                // computed period.
                long endMillis = endDate.getMillis();
                // Check if the end date is the birthday
                if (nextBirthday.millis == endMillis) {
                    ((TextView) ageActivityNew.binding.nextBirthdayText).setText("12 Months, 0 Days (Happy Birthday! \ud83c\udf89)");
                } else {
                    // A birthday already passed in the end year moves to the next year
                    long endMillis2 = endDate.getMillis();
                    // A birthday already past in the end year moves one year later, so the period
                    // is never negative. For example, an end of 2024-03-10 with a birthday of Jan
                    // 15 gives 2025-01-15, shown as 10 Months, 5 Days.
                    if (nextBirthday.millis < endMillis2) {
                        long nextMillis = nextBirthday.chronology.years().add(1, nextBirthday.millis);
                        if (nextMillis != nextBirthday.millis) {
                            nextBirthday = new Moment(nextMillis, nextBirthday.chronology);
                        }
                    }
                    PeriodLayout layout = PeriodLayout.yearMonthDay;
                    // The layout is built once and cached in the static field for later clicks.
                    if (layout == null) {
                        layout = new PeriodLayout("YearMonthDay", new UnitType[]{periodType, UnitType.MONTHS, UnitType.DAYS}, new int[]{0, 1, -1, 2, -1, -1, -1, -1});
                        PeriodLayout.yearMonthDay = layout;
                    }
                    PeriodBase period = new DatePeriod(endDate, nextBirthday, layout);
                    int monthIndex = PeriodLayout.monthIndex;
                    int[] indices = period.layout.indices;
                    int monthSlot = indices[monthIndex];
                    // A slot of -1 means the layout lacks that unit, so it reads as 0.
                    int months = monthSlot == -1 ? 0 : period.values[monthSlot];
                    int daySlot = indices[PeriodLayout.dayIndex];
                    int days = daySlot == -1 ? 0 : period.values[daySlot];

                    // Update UI to show only months and days
                    ((TextView) ageActivityNew.binding.nextBirthdayText).setText(months + " Months, " + days + " Days");
                }
                break;
            case 4:
                int requestCode = HistoryActivity.requestCode;
                ((NavigationHandler) this.target).handle();
                break;
            case 5:
                UpdateManager updateManager = ((HomeActivity) this.target).updateManager;
                // Without an update manager the click does nothing.
                if (updateManager != null) {
                    String packageName = updateManager.context.getPackageName();
                    UpdateService updateService = updateManager.service;
                    ServiceConnector connector = updateService.connector;
                    // With no connector, the error -9 is logged and a failed task is created
                    // instead of posting work.
                    if (connector == null) {
                        Object[] objArr = {-9};
                        PlayLogger logger = UpdateService.LOGGER;
                        logger.getClass();
                        // 6 is Log.ERROR. The message is logged only when that level is enabled
                        // for the tag.
                        if (Log.isLoggable("PlayCore", 6)) {
                            PlayLogger.log(logger.tag, "onError(%d)", objArr);
                        }
                        Tasks.forException(new ReviewException(-9));
                    } else {
                        Object[] objArr2 = {packageName};
                        UpdateService.LOGGER.info("completeUpdate(%s)", objArr2);
                        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                        UpdateTask completeTask = new UpdateTask(updateService, taskCompletionSource, taskCompletionSource, packageName, 1);
                        // The completion task runs inside a task posted to the connector's
                        // handler. Both settle the same TaskCompletionSource.
                        UpdateTask postedTask = new UpdateTask(connector, taskCompletionSource, taskCompletionSource, completeTask, 2);
                        connector.getHandler().post(postedTask);
                        taskCompletionSource.getTask();
                    }
                }
                break;
            case 6:
                LanguageActivity languageActivity = (LanguageActivity) this.target;
                // An ad is attempted only when one is loaded or requested and the network is
                // validated. Otherwise the next screen opens at once.
                if (languageActivity.interstitialAd != null || languageActivity.adRequested) {
                    boolean isConnected = false;
                    ConnectivityManager connectivityManager = (ConnectivityManager) languageActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
                    // A missing service, network or capabilities object counts as offline.
                    Network network = connectivityManager == null ? null : connectivityManager.getActiveNetwork();
                    NetworkCapabilities networkCapabilities = network == null ? null : connectivityManager.getNetworkCapabilities(network);
                    if (networkCapabilities != null) {
                        isConnected = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                    }
                    // The dialog cannot be cancelled. timeoutTask is posted on mainHandler right
                    // after the dialog is shown.
                    if (isConnected) {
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
                // The flag is stored on every path, whether or not an ad is shown. prefsEditor
                // must be non-null here.
                SharedPreferences.Editor editor = languageActivity.prefsEditor;
                NullChecks.checkNotNull(editor);
                editor.putBoolean("checkkk", true);
                SharedPreferences.Editor editor2 = languageActivity.prefsEditor;
                NullChecks.checkNotNull(editor2);
                editor2.apply();
                SharedPreferences.Editor editor3 = languageActivity.prefsEditor;
                NullChecks.checkNotNull(editor3);
                editor3.commit();
                break;
            case 7:
                int defaultFlag = LanguageActivity.DEFAULT_FLAG;
                ((NavigationHandler) this.target).handle();
                break;
            case 8:
                int defaultValue = SettingActivity.DEFAULT_VALUE;
                ((NavigationHandler) this.target).handle();
                break;
            case 9:
                int intitalIndex = UnitConverterActivity.initialIndex;
                ((NavigationHandler) this.target).handle();
                break;
            default:
                ((com.google.android.material.datepicker.l_2) this.target).h();
                throw null;
        }
    }
}
