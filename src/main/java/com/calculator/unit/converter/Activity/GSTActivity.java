/*
 * Builds the GST screen, which adds a tax rate chosen in a spinner to an entered amount. onCreate
 * checks the layout's required views and keeps seven of them in a GstBinding. It fills the spinner
 * from an array resource and attaches a text watcher to the amount field, a selection listener to
 * the spinner, and a GstClickListener to the action text. updateResult does the computation: it
 * reads the amount and the spinner selection through binding, stores the total in result and shows
 * it in the result text. For that reason binding must first be set by a successful onCreate. A
 * large native ad is also placed in its container during onCreate.
 */
package com.calculator.unit.converter.Activity;

import handlers.GstClickListener;

import app.listeners.BaseScreenActivity;
import app.listeners.ButtonClickListener;
import app.listeners.ConverterTextWatcher;
import app.listeners.NavigationHandler;
import app.listeners.SpinnerItemSelectedListener;

import app.util.ViewBinder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import app.config.AdConfig;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import gst.GstBinding;

import app.ads.NativeAdType;

public class  GSTActivity extends BaseScreenActivity {
    public static final int requestCode;
    /**
     * Holds the last total computed by updateResult, rounded to at most three decimals. When the
     * input is empty, or when the amount or the rate text fails to parse, updateResult leaves this
     * field unchanged.
     */
    public double result;
    public GstBinding binding;

    static {
        requestCode = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRequestedOrientation((int) 1);
        View view = getLayoutInflater().inflate(2131558433, null, false);

        // Every required child view is looked up in turn; the first one missing is reported below the block
        int missingId;
        // Each lookup sets missingId first, so a null result breaks out with that view's ID ready
        // for the exception after the block. Presence-only checks still make the screen fail if
        // the layout loses those views.
        findViews:
        {
            missingId = 2131362185;
            ImageView backButton = (ImageView) ViewBinder.findChildViewById(view, missingId);
            if (backButton == null) break findViews;
            missingId = 2131362264;
            View headerView = ViewBinder.findChildViewById(view, missingId);
            if (headerView == null) break findViews;
            missingId = 2131362262;
            if ((RelativeLayout) ViewBinder.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131362346;
            FrameLayout nativeAdContainer = (FrameLayout) ViewBinder.findChildViewById(view, missingId);
            if (nativeAdContainer == null) break findViews;
            missingId = 2131362484;
            if ((LinearLayout) ViewBinder.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131362545;
            Spinner rateSpinner = (Spinner) ViewBinder.findChildViewById(view, missingId);
            if (rateSpinner == null) break findViews;
            missingId = 2131362666;
            if ((TextView) ViewBinder.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131362665;
            if ((TextView) ViewBinder.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131362674;
            if ((TextView) ViewBinder.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131362675;
            EditText amountInput = (EditText) ViewBinder.findChildViewById(view, missingId);
            if (amountInput == null) break findViews;
            missingId = 2131362676;
            TextView actionText = (TextView) ViewBinder.findChildViewById(view, missingId);
            if (actionText == null) break findViews;
            missingId = 2131362680;
            if ((TextView) ViewBinder.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131362681;
            TextView resultText = (TextView) ViewBinder.findChildViewById(view, missingId);
            if (resultText == null) break findViews;
            missingId = 2131362754;
            if ((LinearLayout) ViewBinder.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131362756;
            if ((LinearLayout) ViewBinder.findChildViewById(view, missingId) == null) break findViews;

            RelativeLayout root = (RelativeLayout) view;
            // The fields are set one by one on an empty GstBinding. Only these seven views are
            // stored, and the other located views are not reachable through binding.
            GstBinding gstBinding = new GstBinding();
            gstBinding.backButton = backButton;
            gstBinding.headerView = headerView;
            gstBinding.nativeAdContainer = nativeAdContainer;
            gstBinding.rateSpinner = rateSpinner;
            gstBinding.amountInput = amountInput;
            gstBinding.actionText = actionText;
            gstBinding.resultText = resultText;
            binding = gstBinding;
            setContentView(root);
            ViewBinder.logScreen("GSTActivity");


            // A fade from fully opaque to fully transparent lasting 10 milliseconds. It is created
            // here and handed only to the action text's GstClickListener.
            Animation loAnimation = new AlphaAnimation(1, 0);
            loAnimation.setDuration(10);

            // One handler object is registered for the system back gesture and is also wrapped by
            // the back button's listener, with 5 passed to each.
            NavigationHandler navigationHandler = new NavigationHandler(this, 5);
            getOnBackPressedDispatcher().addCallback(this, navigationHandler);

            ((ImageView) binding.backButton).setOnClickListener(new ButtonClickListener(navigationHandler, 5));

            // The spinner entries come from an array resource, with one layout for the closed
            // spinner and another for the drop-down rows. updateResult expects each entry to be a
            // number followed by exactly one more character.
            ArrayAdapter<CharSequence> createFromResource = ArrayAdapter.createFromResource(this, 2130903054, 2131558455);
            createFromResource.setDropDownViewResource(2131558454);

            ((Spinner) binding.rateSpinner).setAdapter(createFromResource);

            ((EditText) binding.amountInput).addTextChangedListener(new ConverterTextWatcher(this, 0));

            ((TextView) binding.actionText).setOnClickListener(new GstClickListener(1, this, loAnimation));

            ((Spinner) binding.rateSpinner).setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 0));

            // Shown once per onCreate in the large native banner format. It uses the native ad
            // setting from the response AdConfig returns, and it is tagged with this class's
            // simple name.
            NativeAdType nativeAdType = NativeAdType.LARGE_NATIVE_BANNER;
            FrameLayout frameLayout = (FrameLayout) binding.nativeAdContainer;
            AdConfig.showNativeAd(this, frameLayout, nativeAdType, AdConfig.getAdsResponse().getNative_All(),
                    getClass().getSimpleName());
            return;
        }
        // Reached only through a break from the lookup block. The resource name of the last
        // assigned ID identifies the view that could not be found.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    // Amount plus the selected rate (its last character is dropped before parsing), rounded to three decimals
    public static void updateResult(GSTActivity gstActivity) {
        // The text is trimmed, so input made only of spaces counts as empty and blanks the result
        // text.
        String trim = ((EditText) gstActivity.binding.amountInput).getText().toString().trim();
        if (!TextUtils.isEmpty(trim)) {
            try {
                // If this parse or the rate parse below fails, control jumps to the catch. The
                // catch blanks the result text, and the result field keeps its earlier value
                // because it is only assigned after both parses succeed.
                double parseDouble = Double.parseDouble(trim);

                String selectedItem = ((Spinner) gstActivity.binding.rateSpinner).getSelectedItem().toString();
                // Drops the entry's last character and treats the rest as a percentage. For
                // example, with amount 200 and an entry made of 18 plus one trailing character,
                // the result is 18 * 200 / 100 + 200 = 236.0.
                gstActivity.result = (Double.parseDouble(selectedItem.substring(0,
                        selectedItem.length() - 1)) * parseDouble) / 100.0 + parseDouble;

                // Rounds by formatting and parsing back. The pattern keeps at most three decimals,
                // so 123.45678 becomes 123.457. Locale.US forces a dot separator so that
                // Double.parseDouble can read the string back in locales that write a comma.
                gstActivity.result = Double.parseDouble(new DecimalFormat("#.###",
                        DecimalFormatSymbols.getInstance(Locale.US)).format(gstActivity.result));

                // Double.toString always adds a decimal part, so a whole total such as 236 is
                // shown as 236.0. Very large or very small totals appear in exponent form.
                String string = Double.toString(gstActivity.result);
                ((TextView) gstActivity.binding.resultText).setTextSize(2, 16.0f);
                ((TextView) gstActivity.binding.resultText).setText(string);
            } catch (NumberFormatException e) {
                ((TextView) gstActivity.binding.resultText).setText("");
            }
        } else {
            ((TextView) gstActivity.binding.resultText).setText("");
        }
    }


}
