/*
 * Runs an interest calculator screen: onCreate inflates and checks the layout, then wires back
 * handling, the two tab views, the compounding-period spinner and the input fields. onResume loads
 * a banner into the ad container. result_interest reads the principal, rate and duration text and
 * validates them. It then fills the shared static arrays interestAmounts and totalAmounts with one
 * entry per whole step of the duration, and shows the final interest and total through
 * setNumberText. selectedTab chooses whether the duration counts days or months, and
 * compoundFrequency chooses simple interest or one of four compounding periods; reset_interest
 * returns both to 0 and clears inputs, outputs and arrays, while updateTabs restyles the two tab
 * views from selectedTab.
 */
package com.calculator.unit.converter.Activity;

import app.listeners.ButtonClickListener;
import app.listeners.BaseScreenActivity;
import app.listeners.SpinnerItemSelectedListener;
import app.listeners.InterestTypeClickListener;
import app.listeners.MaxValueInputFilter;
import app.listeners.NavigationHandler;

import app.util.ViewBinder;

import bindings.InterestBinding;

import androidx.core.content.ContextCompat;

import app.config.AdConfig;

import app.ads.AdsHelper;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;


import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Screen state lives in instance fields that the click handlers read and write, plus two static
 * arrays that hold the series from the latest calculation.
 */
public class InterestActivity extends BaseScreenActivity {

    /**
     * Running total of principal plus interest per step from the latest valid calculation; being
     * static, it is shared by every instance and outlives this activity. It starts with 25000
     * entries and is replaced by an array of lastPeriod + 1 entries on each calculation.
     */
    public static double[] totalAmounts = new double[25000];

    /**
     * Interest per step, matching totalAmounts index for index; the two arrays are always created
     * together with equal length, which the clearing loop in reset_interest relies on.
     */
    public static double[] interestAmounts = new double[25000];

    /**
     * Holds the checked views from onCreate; onResume reads its ad container, so it must be set
     * before the first resume.
     */
    public InterestBinding binding;
    /**
     * Raw text last read from the three inputs by result_interest; the final results re-parse
     * principalText because the compound branch overwrites the parsed principal.
     */
    public String principalText = "";
    public String rateText = "";
    public String yearsText = "";
    public TextView interestView;
    public TextView totalView;

    public Spinner periodSpinner;
    public int compoundFrequency = 0; // 0: simple interest, 1-4: monthly, quarterly, half-yearly, yearly compounding

    public int selectedTab = 0; // 0: duration in days, 1: duration in months
    public TextView simpleTab;
    public TextView compoundTab;

    /**
     * rateInput carries the upper-bound filter set in onCreate, and yearsInput holds the duration
     * in days or months depending on selectedTab.
     */
    public EditText principalInput;
    public EditText rateInput;
    public EditText yearsInput;

    /**
     * Spinner labels, filled in onCreate with five entries in a fixed order; reset_interest pairs
     * spinner position 0 with compoundFrequency 0.
     */
    public final ArrayList periodLabels = new ArrayList<>();

    // Shows the number, writing an exponent as " e +N" or " e -N"
    public static void setNumberText(TextView view, double value) {
        // Double.toString switches to E notation for magnitudes of 10^7 or more or below 10^-3, so
        // 1.5E10 becomes "1.5 e +10" and 2.0E-5 becomes "2.0 e -5"; a shorter value such as 1234.5
        // passes through unchanged.
        String text = "";
        char[] chars = ("" + value).toCharArray();
        boolean afterExponent = false;
        for (char c : chars) {
            if (c == 'E') {
                text = text + " e ";
                afterExponent = true;
            } else {
                // Only the first character after E is inspected: a minus is kept, anything else
                // gets a + prefix, and the flag is then cleared so the remaining exponent digits
                // are copied as they are.
                if (afterExponent == true) {
                    if (c == '-') {
                        text = text + c;
                    } else {
                        text = text + '+' + c;
                    }
                } else {
                    text = text + c;
                }
                afterExponent = false;
            }
        }
        view.setText(text);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setRequestedOrientation(1);

        // Inflates without attaching to a parent, so the whole tree can be checked before it
        // becomes the content view.
        View view = getLayoutInflater().inflate(2131558436, null, false);
        // Every view of the layout must be present
        int i = 2131361890;
        if ((TextView) ViewBinder.findChildViewById(view, 2131361890) != null) {
            i = 2131361891;
            if ((LinearLayout) ViewBinder.findChildViewById(view, 2131361891) != null) {
                i = 2131361892;
                if ((TextView) ViewBinder.findChildViewById(view, 2131361892) != null) {
                    i = 2131361909;
                    FrameLayout frameLayout = (FrameLayout) ViewBinder.findChildViewById(view, 2131361909);
                    if (frameLayout != null) {
                        i = 2131362016;
                        if ((Spinner) ViewBinder.findChildViewById(view, 2131362016) != null) {
                            i = 2131362020;
                            if ((TextView) ViewBinder.findChildViewById(view, 2131362020) != null) {
                                i = 2131362059;
                                if ((EditText) ViewBinder.findChildViewById(view, 2131362059) != null) {
                                    i = 2131362060;
                                    if ((LinearLayout) ViewBinder.findChildViewById(view, 2131362060) != null) {
                                        i = 2131362061;
                                        if ((LinearLayout) ViewBinder.findChildViewById(view, 2131362061) != null) {
                                            i = 2131362062;
                                            if ((TextView) ViewBinder.findChildViewById(view, 2131362062) != null) {
                                                i = 2131362185;
                                                ImageView imageView = (ImageView) ViewBinder.findChildViewById(view, 2131362185);
                                                if (imageView != null) {
                                                    i = 2131362203;
                                                    if ((TextView) ViewBinder.findChildViewById(view, 2131362203) != null) {
                                                        i = 2131362204;
                                                        if ((EditText) ViewBinder.findChildViewById(view, 2131362204) != null) {
                                                            i = 2131362205;
                                                            if ((TextView) ViewBinder.findChildViewById(view, 2131362205) != null) {
                                                                i = 2131362206;
                                                                if ((TextView) ViewBinder.findChildViewById(view, 2131362206) != null) {
                                                                    i = 2131362207;
                                                                    if ((LinearLayout) ViewBinder.findChildViewById(view, 2131362207) != null) {
                                                                        i = 2131362254;
                                                                        if ((EditText) ViewBinder.findChildViewById(view, 2131362254) != null) {
                                                                            i = 2131362264;
                                                                            View childView = ViewBinder.findChildViewById(view, 2131362264);
                                                                            if (childView != null) {
                                                                                i = 2131362262;
                                                                                if ((RelativeLayout) ViewBinder.findChildViewById(view, 2131362262) != null) {
                                                                                    i = 2131362307;
                                                                                    if ((TextView) ViewBinder.findChildViewById(view, 2131362307) != null) {
                                                                                        i = 2131362445;
                                                                                        if ((LinearLayout) ViewBinder.findChildViewById(view, 2131362445) != null) {
                                                                                            i = 2131362446;
                                                                                            if ((TextView) ViewBinder.findChildViewById(view, 2131362446) != null) {
                                                                                                i = 2131362461;
                                                                                                if ((RelativeLayout) ViewBinder.findChildViewById(view, 2131362461) != null) {
                                                                                                    i = 2131362463;
                                                                                                    if ((TextView) ViewBinder.findChildViewById(view, 2131362463) != null) {
                                                                                                        i = 2131362466;
                                                                                                        if ((TextView) ViewBinder.findChildViewById(view, 2131362466) != null) {
                                                                                                            i = 2131362474;
                                                                                                            if ((TextView) ViewBinder.findChildViewById(view, 2131362474) != null) {
                                                                                                                i = 2131362475;
                                                                                                                if ((RelativeLayout) ViewBinder.findChildViewById(view, 2131362475) != null) {
                                                                                                                    i = 2131362578;
                                                                                                                    if ((RelativeLayout) ViewBinder.findChildViewById(view, 2131362578) != null) {
                                                                                                                        i = 2131362579;
                                                                                                                        if ((LinearLayout) ViewBinder.findChildViewById(view, 2131362579) != null) {
                                                                                                                            i = 2131362580;
                                                                                                                            if ((RelativeLayout) ViewBinder.findChildViewById(view, 2131362580) != null) {
                                                                                                                                i = 2131362633;
                                                                                                                                if ((TextView) ViewBinder.findChildViewById(view, 2131362633) != null) {
                                                                                                                                    i = 2131362647;
                                                                                                                                    if ((LinearLayout) ViewBinder.findChildViewById(view, 2131362647) != null) {
                                                                                                                                        i = 2131362674;
                                                                                                                                        if ((TextView) ViewBinder.findChildViewById(view, 2131362674) != null) {
                                                                                                                                            // The inflated root is cast to RelativeLayout, so
                                                                                                                                            // the layout's root must be one.
                                                                                                                                            RelativeLayout rootView = (RelativeLayout) view;
                                                                                                                                            this.binding = new InterestBinding(rootView, frameLayout, imageView, childView);

                                                                                                                                            setContentView(rootView);

                                                                                                                                            ViewBinder.logScreen("InterestActivity");

                                                                                                                                            // The same callback instance is registered with the
                                                                                                                                            // back dispatcher and also handed to the back
                                                                                                                                            // button's click listener.
                                                                                                                                            final NavigationHandler callback = new NavigationHandler(this, 8);
                                                                                                                                            getOnBackPressedDispatcher().addCallback(this, callback);
                                                                                                                                            ((ImageView) this.binding.backButton).setOnClickListener(new ButtonClickListener(callback, 6));
                                                                                                                                            // Five labels in this order become the spinner
                                                                                                                                            // entries, so their positions are the indices the
                                                                                                                                            // spinner reports.
                                                                                                                                            periodLabels.add(getResources().getString(2131820654));
                                                                                                                                            periodLabels.add(getResources().getString(2131820561));
                                                                                                                                            periodLabels.add(getResources().getString(2131820562));
                                                                                                                                            periodLabels.add(getResources().getString(2131820560));
                                                                                                                                            periodLabels.add(getResources().getString(2131820563));

                                                                                                                                            this.simpleTab = (TextView) findViewById(2131362020);
                                                                                                                                            this.compoundTab = (TextView) findViewById(2131362307);

                                                                                                                                            // Both tab views are assigned before updateTabs
                                                                                                                                            // runs, which dereferences both of them.
                                                                                                                                            this.simpleTab.setOnClickListener(new InterestTypeClickListener(this, 0));
                                                                                                                                            this.compoundTab.setOnClickListener(new InterestTypeClickListener(this, 1));

                                                                                                                                            updateTabs();
                                                                                                                                            this.periodSpinner = (Spinner) findViewById(2131362016);
                                                                                                                                            // Raw ArrayAdapter over periodLabels; it must be
                                                                                                                                            // built after the labels are added for the spinner
                                                                                                                                            // to list all five.
                                                                                                                                            ArrayAdapter adapterCompound = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, periodLabels);

                                                                                                                                            adapterCompound.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                                                                                                            periodSpinner.setAdapter(adapterCompound);
                                                                                                                                            periodSpinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, 1));
                                                                                                                                            principalInput = (EditText) findViewById(2131362254);
                                                                                                                                            rateInput = (EditText) findViewById(2131362204);
                                                                                                                                            yearsInput = (EditText) findViewById(2131362059);
                                                                                                                                            interestView = (TextView) findViewById(2131362206);
                                                                                                                                            totalView = (TextView) findViewById(2131362205);

                                                                                                                                            // setFilters replaces the whole filter array, so
                                                                                                                                            // this bound filter is the only one on the rate
                                                                                                                                            // field.
                                                                                                                                            rateInput.setFilters(new InputFilter[]{new MaxValueInputFilter(this)});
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
        // Reached only when a lookup fails; getResourceName turns the failing ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, after onCreate has set binding, loading a banner into the ad
        // container and then resuming it.
        AdConfig.loadBanner(this, (FrameLayout) this.binding.adContainer);
        AdsHelper.resumeBanner();
    }

    /**
     * Its public void (View) signature is the form the platform needs for a handler named in a
     * layout onClick attribute; it returns the screen to its starting state.
     */
    public void reset_interest(View view) {
        // A 10 ms fade from opaque to transparent; without fillAfter the view returns to full
        // opacity when the animation ends, giving only a brief flash. The keyboard is then hidden
        // using the clicked view's window token.
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(10L);
        ((RelativeLayout) findViewById(2131362461)).startAnimation(animation);
        ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Empties the inputs, restores the placeholder strings in both result views, and returns
        // spinner and tab to position 0, so the next calculation starts as simple interest counted
        // in days.
        this.principalInput.setText("");
        this.rateInput.setText("");
        this.yearsInput.setText("");
        this.interestView.setText(2131820830);
        this.totalView.setText(2131821072);
        this.periodSpinner.setSelection(0);
        this.selectedTab = 0;
        updateTabs();
        this.principalText = "";
        this.rateText = "";
        this.yearsText = "";
        this.compoundFrequency = 0;
        // Zeroes both arrays over the current length of interestAmounts, which equals that of
        // totalAmounts: 25000 before any calculation, lastPeriod + 1 after one.
        int i = 0;
        while (true) {
            double[] amounts = interestAmounts;
            if (i >= amounts.length) {
                break;
            }
            amounts[i] = 0.0d;
            totalAmounts[i] = 0.0d;
            i++;
        }
        BigDecimal bigDecimal = new BigDecimal("0");
        // Puts the cursor at the start of the now empty principal field.
        this.principalInput.setSelection(0);
    }

    /**
     * Click handler that computes and shows the interest and total, or flags the offending inputs
     * and stops without changing the result views.
     */
    public void result_interest(View view) {
        ((InputMethodManager) getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        // Fields are read after the keyboard is hidden; all three must be non-empty to calculate,
        // otherwise each empty field gets an error at the end of the method.
        this.principalText = this.principalInput.getText().toString();
        this.rateText = this.rateInput.getText().toString();
        this.yearsText = this.yearsInput.getText().toString();
        if (!this.principalText.isEmpty() && !this.rateText.isEmpty() && !this.yearsText.isEmpty()) {
            double principal;
            double rate;
            double duration;
            // Double.parseDouble trims surrounding whitespace and accepts forms like 1e3; text
            // such as "." or whitespace only fails here and shows a toast.
            try {
                principal = Double.parseDouble(this.principalText);
                rate = Double.parseDouble(this.rateText);
                duration = Double.parseDouble(this.yearsText);
            } catch (NumberFormatException e) {
                Toast.makeText(this, 2131820831, Toast.LENGTH_SHORT).show();
                return;
            }
            // Each non-positive value gets its own error before returning, so several fields can
            // be flagged at once.
            if (principal <= 0.0d || rate <= 0.0d || duration <= 0.0d) {
                if (principal <= 0.0d) {
                    this.principalInput.setError(getResources().getString(2131821006));
                }
                if (rate <= 0.0d) {
                    this.rateInput.setError(getResources().getString(2131821006));
                }
                if (duration <= 0.0d) {
                    this.yearsInput.setError(getResources().getString(2131821006));
                }
                return;
            }
            // A rate above 100 and a duration above 1000 are rejected one at a time in this order,
            // and only once all three values are positive.
            if (rate > 100.0d) {
                Toast.makeText(this, 2131820829, Toast.LENGTH_SHORT).show();
                this.rateInput.setError(getResources().getString(2131820829));
                return;
            }
            if (duration > 1000.0d) {
                this.yearsInput.setError(getResources().getString(2131820776));
                return;
            }
            // Truncates the duration to whole steps, so 12.7 gives 12 and each array holds indices
            // 0 to 12, entry 0 being zero interest and the bare principal; the cap of 1000 keeps
            // arrays to at most 1001 entries.
            int lastPeriod = (int) duration;
            try {
                // The shared arrays are replaced, not refilled, so their length tracks the latest
                // duration; an allocation failure shows a toast and leaves the result views
                // unchanged.
                interestAmounts = new double[lastPeriod + 1];
                totalAmounts = new double[lastPeriod + 1];
            } catch (OutOfMemoryError unused) {
                Toast.makeText(this, 2131820776, Toast.LENGTH_SHORT).show();
                return;
            }
            int frequency = this.compoundFrequency;
            if (frequency == 0) {
                double interest;
                if (this.selectedTab == 0) {
                    // 36520 = 365.2 days per year * 100 percent
                    for (int step = 0; step <= lastPeriod; step++) {
                        // Example: principal 1000, rate 10 and 365.2 days give 1000 * 10 * 365.2 /
                        // 36520 = 100 interest.
                        interestAmounts[step] = principal * rate * step / 36520.0d;
                        totalAmounts[step] = interestAmounts[step] + principal;
                    }
                    // The final figure uses the untruncated duration, so it can go beyond the last
                    // array entry, as with 12.7 against step 12.
                    interest = principal * rate * duration / 36520.0d;
                } else {
                    // 1200 = 12 months per year * 100 percent
                    for (int step = 0; step <= lastPeriod; step++) {
                        // Example: principal 1000, rate 10 over 12 months give 1000 * 10 * 12 /
                        // 1200 = 100 interest.
                        interestAmounts[step] = principal * rate * step / 1200.0d;
                        totalAmounts[step] = interestAmounts[step] + principal;
                    }
                    interest = principal * rate * duration / 1200.0d;
                }
                setNumberText(this.interestView, interest);
                // The total is the re-parsed principal plus the interest, e.g. 1000 + 100 = 1100.
                setNumberText(this.totalView, Double.parseDouble(this.principalText) + interest);
            } else {
                // Growth factor of one compounding period
                double growthFactor = 1.0d;
                if (frequency == 1) {
                    // The yearly percentage is split over the periods per year: rate 12 monthly
                    // gives 1 + 12 / 1200 = 1.01 per month, and yearly gives 1.12 per year.
                    growthFactor = (rate / 1200.0d) + 1.0d;
                } else if (frequency == 2) {
                    growthFactor = (rate / 400.0d) + 1.0d;
                } else if (frequency == 3) {
                    growthFactor = (rate / 200.0d) + 1.0d;
                } else if (frequency == 4) {
                    growthFactor = (rate / 100.0d) + 1.0d;
                }
                // On the days tab the exponent is elapsed days over the days in one period, so
                // partial periods grow fractionally.
                if (this.selectedTab == 0) {
                    double daysPerPeriod;
                    if (frequency == 1) {
                        // Approximate day counts for a month, a quarter, a half year and a year,
                        // used as the divisor of elapsed days.
                        daysPerPeriod = 30.41d;
                    } else if (frequency == 2) {
                        daysPerPeriod = 91.23d;
                    } else if (frequency == 3) {
                        daysPerPeriod = 182.5d;
                    } else if (frequency == 4) {
                        daysPerPeriod = 365.2d;
                    } else {
                        daysPerPeriod = 0.0d;
                    }
                    for (int step = 0; step <= lastPeriod; step++) {
                        // Example: principal 1000, rate 12, monthly, after 30.41 days gives 1.01^1
                        // * 1000 = 1010, so interest 10.
                        totalAmounts[step] = Math.pow(growthFactor, step / daysPerPeriod) * principal;
                        interestAmounts[step] = totalAmounts[step] - principal;
                    }
                    // From here principal holds the final amount for the untruncated duration, not
                    // the starting principal.
                    principal *= Math.pow(growthFactor, duration / daysPerPeriod);
                } else if (frequency == 1) {
                    for (int step = 0; step <= lastPeriod; step++) {
                        totalAmounts[step] = Math.pow(growthFactor, step) * principal;
                        interestAmounts[step] = totalAmounts[step] - principal;
                    }
                    principal *= Math.pow(growthFactor, duration);
                } else if (frequency == 2) {
                    for (int step = 0; step <= lastPeriod; step++) {
                        // Example: rate 8 quarterly gives 1.02 per quarter, so 6 months on 1000
                        // gives 1.02^2 * 1000 = 1040.4.
                        totalAmounts[step] = Math.pow(growthFactor, step / 3.0d) * principal;
                        interestAmounts[step] = totalAmounts[step] - principal;
                    }
                    principal *= Math.pow(growthFactor, duration / 3.0d);
                } else if (frequency == 3) {
                    for (int step = 0; step <= lastPeriod; step++) {
                        totalAmounts[step] = Math.pow(growthFactor, step / 6.0d) * principal;
                        interestAmounts[step] = totalAmounts[step] - principal;
                    }
                    principal *= Math.pow(growthFactor, duration / 6.0d);
                } else if (frequency == 4) {
                    for (int step = 0; step <= lastPeriod; step++) {
                        totalAmounts[step] = Math.pow(growthFactor, step / 12.0d) * principal;
                        interestAmounts[step] = totalAmounts[step] - principal;
                    }
                    principal *= Math.pow(growthFactor, duration / 12.0d);
                }
                // Interest is the final amount less the principal re-parsed from text, since
                // principal was overwritten above.
                setNumberText(this.interestView, principal - Double.parseDouble(this.principalText));
                setNumberText(this.totalView, principal);
            }
            return;
        }
        // Reached only when at least one input is empty; each empty field is flagged and nothing
        // is computed.
        if (this.principalText.isEmpty()) {
            this.principalInput.setError(getResources().getString(2131820788));
        }
        if (this.rateText.isEmpty()) {
            this.rateInput.setError(getResources().getString(2131820788));
        }
        if (this.yearsText.isEmpty()) {
            this.yearsInput.setError(getResources().getString(2131820788));
        }
    }

    /**
     * selectedTab 0 gives simpleTab the highlight background and one text color while compoundTab
     * goes transparent with the other color; any other value swaps the two.
     */
    public final void updateTabs() {
        if (this.selectedTab == 0) {
            this.simpleTab.setBackgroundResource(2131231066);
            this.simpleTab.setTextColor(ContextCompat.getColor(this, 2131099686));
            this.compoundTab.setBackgroundResource(android.R.color.transparent);
            this.compoundTab.setTextColor(ContextCompat.getColor(this, 2131100447));
            return;
        }
        this.compoundTab.setBackgroundResource(2131231066);
        this.compoundTab.setTextColor(ContextCompat.getColor(this, 2131099686));
        this.simpleTab.setBackgroundResource(android.R.color.transparent);
        this.simpleTab.setTextColor(ContextCompat.getColor(this, 2131100447));
    }
}
