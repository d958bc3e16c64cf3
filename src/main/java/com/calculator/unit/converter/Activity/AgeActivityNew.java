/*
 * Runs an age calculator screen. onCreate inflates the layout, checks each required child view in
 * a fixed order, then builds AgeActivityBinding, shows it and wires the click listeners. If any
 * check fails, it throws instead, naming that view's resource. selectedCalendar is set to the same
 * object as todayCalendar, so refreshDates resetting todayCalendar also resets what showDatePicker
 * seeds the dialog with. showDatePicker switches resources to English before opening the dialog.
 * onResume needs binding from a successful onCreate, since it loads the banner into
 * binding.adContainer.
 */
package com.calculator.unit.converter.Activity;

import app.listeners.AgeCalculatorClickListener;
import app.listeners.BaseScreenActivity;
import app.listeners.DatePickerResultListener;
import app.listeners.DateSelectionListener;
import app.listeners.DialogDismissListener;

import app.ui.ClickHandler;

import app.util.ViewBinder;

import app.bindings.AgeActivityBinding;

import app.ads.AdsHelper;
import app.config.AdConfig;

import com.calculator.unit.converter.R;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The three Calendar fields are final references whose time is changed in place, so listeners
 * holding them keep seeing current values.
 */
public class AgeActivityNew extends BaseScreenActivity {
    public AgeActivityBinding binding;
    public Calendar selectedCalendar;
    public final Calendar todayCalendar = Calendar.getInstance();
    public final Calendar dateCalendar = Calendar.getInstance();

    /**
     * Static helper taking the activity explicitly; reads selectedCalendar, so it must run after
     * onCreate has assigned it.
     */
    public static void showDatePicker(AgeActivityNew ageActivity, DateSelectionListener dateSelectionListener) {
        // The configuration in use before switching to English is handed to the listeners
        Configuration originalConfig = new Configuration(ageActivity.getResources().getConfiguration());
        Locale locale = new Locale("en");
        // Locale.setDefault changes the default for the whole process, not just this activity,
        // until something restores it.
        Locale.setDefault(locale);
        // A fresh Configuration carries only the English locale here; the copy saved earlier is
        // what the listeners get back.
        Configuration config = new Configuration();
        config.locale = locale;
        ageActivity.getResources().updateConfiguration(config, ageActivity.getResources().getDisplayMetrics());
        // Seeds the dialog with selectedCalendar's current fields, which after onCreate are those
        // of todayCalendar.
        int year = ageActivity.selectedCalendar.get(1);
        int month = ageActivity.selectedCalendar.get(2);
        int day = ageActivity.selectedCalendar.get(5);
        // The dialog's trailing 0 and the dismiss listener's 0 are passed through unchanged; their
        // meaning lies in those listener classes.
        Dialog dialog = new DatePickerDialog(ageActivity, 2131886370,
                new DatePickerResultListener(ageActivity, originalConfig, dateSelectionListener, 0), year, month, day);
        dialog.show();
        dialog.setOnDismissListener(new DialogDismissListener(ageActivity, originalConfig, 0));
    }

    /**
     * Resets both shown dates and both calendars to the same current instant, taken once so the
     * texts and calendars cannot differ by a clock tick.
     */
    public final void refreshDates() {
        Calendar now = Calendar.getInstance();
        // Locale.US fixes the digits and separators regardless of the default locale, giving a
        // two-digit day and month and a four-digit year.
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        this.binding.dateText.setText(formatter.format(now.getTime()));
        this.binding.todayText.setText(formatter.format(now.getTime()));
        // Copies the instant into the existing calendars rather than replacing them, which the
        // final fields require; selectedCalendar follows because it is the same object as
        // todayCalendar.
        this.todayCalendar.setTimeInMillis(now.getTimeInMillis());
        this.dateCalendar.setTimeInMillis(now.getTimeInMillis());
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(1);
        View view = getLayoutInflater().inflate(2131558428, null, false);
        // Holds the id under check at each step so the throw after the block can name exactly the
        // view that was absent.
        int missingId;
        // Every required child view is looked up; the first missing one is reported below
        bindViews:
        {
            missingId = 2131361808;
            TextView firstText = (TextView) ViewBinder.findChildViewById(view, missingId);
            if (firstText == null) break bindViews;
            missingId = 2131361909;
            FrameLayout adFrame = (FrameLayout) ViewBinder.findChildViewById(view, missingId);
            if (adFrame == null) break bindViews;
            missingId = 2131361949;
            // Some views are only checked for presence and are not passed to the binding.
            if ((RelativeLayout) ViewBinder.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131361951;
            RelativeLayout firstRow = (RelativeLayout) ViewBinder.findChildViewById(view, missingId);
            if (firstRow == null) break bindViews;
            missingId = 2131361954;
            RelativeLayout secondRow = (RelativeLayout) ViewBinder.findChildViewById(view, missingId);
            if (secondRow == null) break bindViews;
            missingId = 2131362132;
            TextView secondText = (TextView) ViewBinder.findChildViewById(view, missingId);
            if (secondText == null) break bindViews;
            missingId = 2131362136;
            if ((RelativeLayout) ViewBinder.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362185;
            ImageView iconView = (ImageView) ViewBinder.findChildViewById(view, missingId);
            if (iconView == null) break bindViews;
            missingId = 2131362227;
            if ((LinearLayout) ViewBinder.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362264;
            View lineView = ViewBinder.findChildViewById(view, missingId);
            if (lineView == null) break bindViews;
            missingId = 2131362262;
            if ((RelativeLayout) ViewBinder.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362461;
            if ((RelativeLayout) ViewBinder.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362462;
            TextView thirdText = (TextView) ViewBinder.findChildViewById(view, missingId);
            if (thirdText == null) break bindViews;
            missingId = 2131362467;
            if ((RelativeLayout) ViewBinder.findChildViewById(view, missingId) == null) break bindViews;
            // This id is checked here so the findViewById call after setContentView can rely on
            // it.
            missingId = R.id.dateLabel;
            if ((TextView) ViewBinder.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362476;
            if ((TextView) ViewBinder.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362516;
            if ((RelativeLayout) ViewBinder.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362579;
            if ((LinearLayout) ViewBinder.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362617;
            if ((TextView) ViewBinder.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362621;
            if ((TextView) ViewBinder.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362642;
            if ((RelativeLayout) ViewBinder.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362674;
            if ((TextView) ViewBinder.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362687;
            if ((TextView) ViewBinder.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362693;
            TextView firstResult = (TextView) ViewBinder.findChildViewById(view, missingId);
            if (firstResult == null) break bindViews;
            missingId = 2131362694;
            if ((TextView) ViewBinder.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362695;
            TextView secondResult = (TextView) ViewBinder.findChildViewById(view, missingId);
            if (secondResult == null) break bindViews;
            missingId = 2131362696;
            if ((TextView) ViewBinder.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362697;
            TextView thirdResult = (TextView) ViewBinder.findChildViewById(view, missingId);
            if (thirdResult == null) break bindViews;
            missingId = 2131362698;
            if ((TextView) ViewBinder.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362699;
            TextView fourthResult = (TextView) ViewBinder.findChildViewById(view, missingId);
            if (fourthResult == null) break bindViews;
            missingId = 2131362700;
            TextView fifthResult = (TextView) ViewBinder.findChildViewById(view, missingId);
            if (fifthResult == null) break bindViews;
            missingId = 2131362701;
            if ((TextView) ViewBinder.findChildViewById(view, missingId) == null) break bindViews;
            missingId = 2131362702;
            TextView sixthResult = (TextView) ViewBinder.findChildViewById(view, missingId);
            if (sixthResult == null) break bindViews;
            missingId = 2131362703;
            if ((TextView) ViewBinder.findChildViewById(view, missingId) == null) break bindViews;

            // The inflated root is cast to RelativeLayout; a different root type would fail with
            // ClassCastException here.
            RelativeLayout root = (RelativeLayout) view;
            this.binding = new AgeActivityBinding(root, firstText, adFrame, firstRow, secondRow, secondText,
                    iconView, lineView, thirdText, firstResult, secondResult, thirdResult, fourthResult,
                    fifthResult, sixthResult);
            setContentView(root);
            TextView dateView = binding.dateText;
            // Assigns the same object, not a copy, so later changes through either field show in
            // both.
            selectedCalendar = todayCalendar;
            ViewBinder.logScreen("AgeActivityNew");
            // Each listener gets the activity and an index from 0 to 3; the index is interpreted
            // inside AgeCalculatorClickListener.
            binding.buttonTwo.setOnClickListener(new AgeCalculatorClickListener(this, 0));
            // Depends on binding being assigned above, since it writes binding.dateText and
            // binding.todayText.
            refreshDates();
            binding.buttonFour.setOnClickListener(new AgeCalculatorClickListener(this, 1));
            binding.buttonOne.setOnClickListener(new AgeCalculatorClickListener(this, 2));
            binding.buttonThree.setOnClickListener(new AgeCalculatorClickListener(this, 3));
            // Works only after setContentView, since findViewById searches the activity's content
            // view.
            findViewById(R.id.dateLabel).setOnClickListener(new ClickHandler(this, 3));
            // Returning here skips the throw, which is reached only through a break out of the
            // block.
            return;
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    @Override
    public final void onResume() {
        super.onResume();
        // Relies on binding from onCreate; the ad is reloaded on every resume, not just the first.
        AdConfig.loadBanner(this, this.binding.adContainer);
        AdsHelper.resumeBanner();
    }
}
