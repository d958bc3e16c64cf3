/*
 * Shows a screen with a start date and an end date, each displayed as day-month-year text, plus
 * reset and calculate controls whose clicks go to DateDifferenceListener instances told apart by
 * an index from 0 to 5. onCreate inflates the layout and checks that each required view exists. It
 * then wraps the kept views in a DateDifferenceBinding and wires the back, date, reset and
 * calculate clicks. startDate and endDate are public fields that both begin at the moment onCreate
 * runs. showDatePicker is a static helper that opens a date dialog under an English locale and
 * passes the earlier configuration to its result and dismiss listeners; onResume loads and resumes
 * the banner in the binding's container.
 */
package com.calculator.unit.converter.Activity;

import app.listeners.DatePickerResultListener;
import app.listeners.DialogDismissListener;
import app.listeners.NavigationHandler;
import app.listeners.ButtonClickListener;
import app.listeners.BaseScreenActivity;
import app.listeners.DateDifferenceListener;
import app.listeners.DateCallback;

import app.util.ViewBinder;

import bindings.DateDifferenceBinding;

import app.config.AdConfig;

import app.ads.AdsHelper;

import android.app.DatePickerDialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Locale;

/**
 * Screen activity whose views are looked up once in onCreate; if any required view is absent,
 * onCreate throws instead of showing a half-built screen.
 */
public class DateDifferenceActivity extends BaseScreenActivity {

    /**
     * Assigned only at the end of a successful onCreate, so onResume can read binding.container
     * because onCreate runs before onResume.
     */
    public DateDifferenceBinding binding;
    /**
     * Both are set to Calendar.getInstance() in onCreate before their text views are filled, so
     * setDateText never sees them as null on that path.
     */
    public Calendar startDate, endDate;

    /**
     * Static so it can be called with any instance of this screen; dateToSet only seeds the
     * dialog's first shown day and is read here, not written. The chosen result goes to
     * DatePickerResultListener together with callback, not back into dateToSet by this method.
     */
    public static void showDatePicker(DateDifferenceActivity activity, DateCallback callback, Calendar dateToSet) {
        // The copy is taken before updateConfiguration below switches the locale, so it keeps the
        // caller's settings; taking it after that call would hand both listeners the English
        // configuration.
        final Configuration savedConfig = new Configuration(activity.getResources().getConfiguration());

        // The picker is shown with an English locale; the previous configuration is handed to the listeners.
        Locale locale = new Locale("en");
        // Locale.setDefault changes the default for the whole process, not just this dialog, so
        // later String.format calls such as those in setDateText also run under it.
        Locale.setDefault(locale);
        // A fresh Configuration carrying just the new locale is what gets applied to the
        // activity's resources on the next step.
        Configuration config = new Configuration();
        config.locale = locale;

        // Applied before the dialog is constructed, so the dialog is built while the English
        // configuration is in effect.
        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());

        // Calendar.MONTH is zero-based and DatePickerDialog also expects a zero-based month, so
        // month is passed on unchanged here, unlike setDateText which adds one for display.
        int year = dateToSet.get(Calendar.YEAR);
        int month = dateToSet.get(Calendar.MONTH);
        int day = dateToSet.get(Calendar.DAY_OF_MONTH);

        // The result listener gets the saved configuration, the caller's callback and a fixed
        // index 1; the theme resource id is passed straight through.
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                activity, 2131886370,
                new DatePickerResultListener(activity, savedConfig, callback, 1),
                year, month, day);

        datePickerDialog.show();

        // Attached after show(); it receives the same savedConfig as the result listener, so both
        // paths out of the dialog see the pre-English settings.
        datePickerDialog.setOnDismissListener(new DialogDismissListener(activity, savedConfig, 1));
    }

    /**
     * Builds "dd-MM-yyyy" followed by one trailing space; day and month are zero-padded to two
     * digits but the year is written as is. Example: day 5 with month index 2 gives "05-03-" then
     * the year, then a space.
     */
    public static void setDateText(TextView textView, Calendar date) {
        String day = String.format("%02d", date.get(Calendar.DAY_OF_MONTH));
        // The month index from Calendar starts at 0, so one is added for display: index 11 becomes
        // "12".
        String month = String.format("%02d", date.get(Calendar.MONTH) + 1);
        String year = String.valueOf(date.get(Calendar.YEAR));
        textView.setText(new StringBuilder().append(day).append("-").append(month).append("-").append(year).append(" "));
    }

    /**
     * Builds the screen in a fixed order: inflate, verify every required view, create the binding,
     * set the content view, then attach listeners and fill the date texts. The text fill must come
     * last because it needs both the binding and the two calendars.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the screen to portrait before any content is set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Inflated without a parent and not attached; the root is attached later by setContentView
        // only after all checks pass.
        View rootView = getLayoutInflater().inflate(2131558430, null, false);
        // i always holds the id of the view being checked at that moment; each step updates it
        // before the lookup, so if a lookup returns null the throw at the end reports exactly that
        // id.
        int i = 2131361909;
        FrameLayout frameLayout = (FrameLayout) ViewBinder.findChildViewById(rootView, 2131361909);

        if (frameLayout != null) {
            i = 2131361949;
            RelativeLayout resetLayout = (RelativeLayout) ViewBinder.findChildViewById(rootView, 2131361949);

            if (resetLayout != null) {
                i = 2131361950;
                RelativeLayout endDateLayout = (RelativeLayout) ViewBinder.findChildViewById(rootView, 2131361950);

                if (endDateLayout != null) {
                    i = 2131361953;
                    RelativeLayout startDateLayout = (RelativeLayout) ViewBinder.findChildViewById(rootView, 2131361953);

                    if (startDateLayout != null) {
                        i = 2131362087;
                        TextView endDateText = (TextView) ViewBinder.findChildViewById(rootView, 2131362087);

                        if (endDateText != null) {
                            i = 2131362089;

                            // Some views are only checked for presence and not kept; their absence
                            // still aborts onCreate even though nothing here uses them afterwards.
                            if ((TextView) ViewBinder.findChildViewById(rootView, 2131362089) != null) {
                                i = 2131362185;
                                ImageView backButton = (ImageView) ViewBinder.findChildViewById(rootView, 2131362185);

                                if (backButton != null) {
                                    i = 2131362227;

                                    if ((LinearLayout) ViewBinder.findChildViewById(rootView, 2131362227) != null) {
                                        i = 2131362264;
                                        View divider = ViewBinder.findChildViewById(rootView, 2131362264);

                                        if (divider != null) {
                                            i = 2131362262;

                                            if ((RelativeLayout) ViewBinder.findChildViewById(rootView, 2131362262) != null) {
                                                i = 2131362461;
                                                RelativeLayout calculateLayout = (RelativeLayout) ViewBinder.findChildViewById(rootView, 2131362461);

                                                if (calculateLayout != null) {
                                                    i = 2131362463;

                                                    if ((TextView) ViewBinder.findChildViewById(rootView, 2131362463) != null) {
                                                        i = 2131362473;

                                                        if ((TextView) ViewBinder.findChildViewById(rootView, 2131362473) != null) {
                                                            i = 2131362476;

                                                            if ((TextView) ViewBinder.findChildViewById(rootView, 2131362476) != null) {
                                                                i = 2131362566;
                                                                TextView startDateText = (TextView) ViewBinder.findChildViewById(rootView, 2131362566);

                                                                if (startDateText != null) {
                                                                    i = 2131362570;

                                                                    if ((TextView) ViewBinder.findChildViewById(rootView, 2131362570) != null) {
                                                                        i = 2131362579;

                                                                        if ((LinearLayout) ViewBinder.findChildViewById(rootView, 2131362579) != null) {
                                                                            i = 2131362674;

                                                                            if ((TextView) ViewBinder.findChildViewById(rootView, 2131362674) != null) {
                                                                                i = 2131362686;
                                                                                TextView firstResultText = (TextView) ViewBinder.findChildViewById(rootView, 2131362686);

                                                                                if (firstResultText != null) {
                                                                                    i = 2131362692;
                                                                                    TextView secondResultText = (TextView) ViewBinder.findChildViewById(rootView, 2131362692);

                                                                                    if (secondResultText != null) {
                                                                                        i = 2131362708;
                                                                                        TextView thirdResultText = (TextView) ViewBinder.findChildViewById(rootView, 2131362708);

                                                                                        if (thirdResultText != null) {
                                                                                            i = 2131362710;
                                                                                            TextView fourthResultText = (TextView) ViewBinder.findChildViewById(rootView, 2131362710);

                                                                                            if (fourthResultText != null) {
                                                                                                i = 2131362763;

                                                                                                if ((TextView) ViewBinder.findChildViewById(rootView, 2131362763) != null) {
                                                                                                    // The root view itself is cast to RelativeLayout; a
                                                                                                    // layout with a different root type would fail here
                                                                                                    // with ClassCastException.
                                                                                                    RelativeLayout rootLayout = (RelativeLayout) rootView;
                                                                                                    // Only the views passed here are reachable through
                                                                                                    // the binding; the presence-only views above are not
                                                                                                    // stored anywhere.
                                                                                                    binding = new DateDifferenceBinding(rootLayout, frameLayout, resetLayout, endDateLayout, startDateLayout, endDateText, backButton, divider, calculateLayout, startDateText, firstResultText, secondResultText, thirdResultText, fourthResultText);
                                                                                                    setContentView(rootLayout);
                                                                                                    ViewBinder.logScreen("DateDifferenceActivity");
                                                                                                    // One NavigationHandler instance serves both the
                                                                                                    // system back press and the on-screen back image, so
                                                                                                    // both routes share the same handling.
                                                                                                    NavigationHandler navigation = new NavigationHandler(this, 1);
                                                                                                    getOnBackPressedDispatcher().addCallback(this, navigation);
                                                                                                    binding.backButton.setOnClickListener(new ButtonClickListener(navigation, 1));
                                                                                                    // startDate is created before its listeners are
                                                                                                    // attached and well before setDateText reads it
                                                                                                    // below.
                                                                                                    startDate = Calendar.getInstance();
                                                                                                    // Each date row has two click targets, the layout
                                                                                                    // and its text, with separate listener indices 0 and
                                                                                                    // 1 for start and 2 and 3 for end; reset and
                                                                                                    // calculate take 4 and 5.
                                                                                                    binding.startDateLayout.setOnClickListener(new DateDifferenceListener(this, 0));
                                                                                                    binding.startDateText.setOnClickListener(new DateDifferenceListener(this, 1));
                                                                                                    endDate = Calendar.getInstance();
                                                                                                    binding.endDateLayout.setOnClickListener(new DateDifferenceListener(this, 2));
                                                                                                    binding.endDateText.setOnClickListener(new DateDifferenceListener(this, 3));
                                                                                                    binding.resetLayout.setOnClickListener(new DateDifferenceListener(this, 4));
                                                                                                    binding.calculateLayout.setOnClickListener(new DateDifferenceListener(this, 5));
                                                                                                    // Both dates start as the current moment, so on
                                                                                                    // first display the two texts show the same day.
                                                                                                    setDateText(binding.startDateText, startDate);
                                                                                                    setDateText(binding.endDateText, endDate);
                                                                                                    return;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null; i names that view, and getResourceName
        // turns the id into its resource name for the exception message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The banner is loaded on every resume, not just once, into the same container kept in the
        // binding.
        AdConfig.loadBanner(this, binding.container);
        AdsHelper.resumeBanner();
    }
}
