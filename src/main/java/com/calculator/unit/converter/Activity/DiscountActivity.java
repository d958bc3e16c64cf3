/*
 * Runs a two-percentage price calculator: the user enters a price and two percentages, picks one
 * of two modes with a pair of toggle views, and presses calculate to fill four output fields.
 * onCreate checks the layout's required views, builds a DiscountBinding, and routes the toggle,
 * calculate and reset clicks to this class's onClick, while back goes through a NavigationHandler.
 * isPercentMode carries the chosen mode between clicks: the amount toggle clears it, and the
 * percent toggle and reset set it. onClick validates the three inputs in a fixed order before
 * parsing any of them, then stores the computed values in fields and writes them with at most two
 * decimals. onResume loads and resumes the banner.
 */
package com.calculator.unit.converter.Activity;

import app.listeners.NavigationHandler;
import app.listeners.ButtonClickListener;
import app.listeners.BaseScreenActivity;

import layouts.DiscountBinding;

import app.util.ViewBinder;


import app.config.AdConfig;

import app.ads.AdsHelper;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.preference.Preference;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import androidx.core.content.ContextCompat;

/**
 * Acts as the single click handler for its two toggles and the calculate and reset buttons,
 * telling them apart by view id in onClick.
 */
public class DiscountActivity extends BaseScreenActivity implements View.OnClickListener {

    /**
     * Chooses which formula onClick applies; true at start, set false only by the amount toggle.
     */
    public boolean isPercentMode = true;

    /**
     * Fetched with findViewById after setContentView, separate from the binding, using the same
     * ids that were presence-checked in onCreate.
     */
    public RelativeLayout calculateButton, resetButton;

    /**
     * The two mode toggles; onClick swaps their text colours and backgrounds to show which mode is
     * active.
     */
    public TextView percentToggle, amountToggle;

    public DiscountBinding binding;

    /**
     * Filled only by a successful calculate; they keep the last computed values until the next
     * one, and reset clears only the text fields, not these numbers.
     */
    public double originalPrice, firstPercent, secondPercent, price, discountAmount, finalPrice, firstDiscountAmount;
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Same pattern as the other screens: inflate, verify every required view, build the
        // binding, then wire clicks.
        super.onCreate(savedInstanceState);
        // Portrait is requested before any content is set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Inflated without a parent; setContentView attaches it only after every check below
        // succeeds.
        View rootView = getLayoutInflater().inflate(2131558431, null, false);
        // i tracks the id being checked at each step, so when a lookup returns null the exception
        // at the end names that view.
        int i = 2131361880;

        // Several views, including both toggles and both buttons, are only checked here and
        // fetched again later with findViewById.
        if ((TextView) ViewBinder.findChildViewById(rootView, 2131361880) != null) {
            i = 2131361889;

            if ((TextView) ViewBinder.findChildViewById(rootView, 2131361889) != null) {

                i = 2131361909;
                FrameLayout adContainer = (FrameLayout) ViewBinder.findChildViewById(rootView, 2131361909);
                if (adContainer != null) {

                    i = 2131361918;
                    if ((TextView) ViewBinder.findChildViewById(rootView, 2131361918) != null) {

                        i = 2131361948;
                        if ((RelativeLayout) ViewBinder.findChildViewById(rootView, 2131361948) != null) {

                            i = 2131361952;
                            if ((RelativeLayout) ViewBinder.findChildViewById(rootView, 2131361952) != null) {

                                i = 2131362001;
                                if ((TextView) ViewBinder.findChildViewById(rootView, 2131362001) != null) {

                                    i = 2131362036;
                                    if ((TextView) ViewBinder.findChildViewById(rootView, 2131362036) != null) {

                                        i = 2131362097;
                                        // The three input fields hold the price and the two
                                        // percentages that onClick reads as text and parses.
                                        EditText priceInput = (EditText) ViewBinder.findChildViewById(rootView, 2131362097);
                                        if (priceInput != null) {

                                            i = 2131362099;
                                            EditText firstPercentInput = (EditText) ViewBinder.findChildViewById(rootView, 2131362099);
                                            if (firstPercentInput != null) {

                                                i = 2131362101;
                                                EditText secondPercentInput = (EditText) ViewBinder.findChildViewById(rootView, 2131362101);
                                                if (secondPercentInput != null) {

                                                    i = 2131362185;
                                                    ImageView closeButton = (ImageView) ViewBinder.findChildViewById(rootView, 2131362185);
                                                    if (closeButton != null) {

                                                        i = 2131362222;
                                                        if ((LinearLayout) ViewBinder.findChildViewById(rootView, 2131362222) != null) {

                                                            i = 2131362223;
                                                            if ((LinearLayout) ViewBinder.findChildViewById(rootView, 2131362223) != null) {

                                                                i = 2131362224;
                                                                if ((LinearLayout) ViewBinder.findChildViewById(rootView, 2131362224) != null) {

                                                                    i = 2131362225;
                                                                    if ((LinearLayout) ViewBinder.findChildViewById(rootView, 2131362225) != null) {

                                                                        i = 2131362226;
                                                                        LinearLayout resultLayout = (LinearLayout) ViewBinder.findChildViewById(rootView, 2131362226);
                                                                        if (resultLayout != null) {

                                                                            i = 2131362264;
                                                                            View resetDivider = ViewBinder.findChildViewById(rootView, 2131362264);
                                                                            if (resetDivider != null) {

                                                                                i = 2131362262;
                                                                                if ((RelativeLayout) ViewBinder.findChildViewById(rootView, 2131362262) != null) {

                                                                                    i = 2131362422;
                                                                                    if ((TextView) ViewBinder.findChildViewById(rootView, 2131362422) != null) {

                                                                                        i = 2131362461;
                                                                                        if ((TextView) ViewBinder.findChildViewById(rootView, 2131362461) != null) {

                                                                                            i = 2131362469;
                                                                                            // The four output fields receive the formatted
                                                                                            // price, discount amount, first discount amount and
                                                                                            // final price after a successful calculate.
                                                                                            EditText priceOutput = (EditText) ViewBinder.findChildViewById(rootView, 2131362469);
                                                                                            if (priceOutput != null) {

                                                                                                i = 2131362470;
                                                                                                EditText finalPriceOutput = (EditText) ViewBinder.findChildViewById(rootView, 2131362470);
                                                                                                if (finalPriceOutput != null) {

                                                                                                    i = 2131362471;
                                                                                                    EditText discountAmountOutput = (EditText) ViewBinder.findChildViewById(rootView, 2131362471);
                                                                                                    if (discountAmountOutput != null) {

                                                                                                        i = 2131362472;
                                                                                                        EditText firstDiscountAmountOutput = (EditText) ViewBinder.findChildViewById(rootView, 2131362472);
                                                                                                        if (firstDiscountAmountOutput != null) {

                                                                                                            i = 2131362674;
                                                                                                            if ((TextView) ViewBinder.findChildViewById(rootView, 2131362674) != null) {

                                                                                                                // The root view is cast to RelativeLayout; a
                                                                                                                // different root type would fail here with
                                                                                                                // ClassCastException.
                                                                                                                RelativeLayout parentLayout = (RelativeLayout) rootView;
                                                                                                                binding = new DiscountBinding(parentLayout, adContainer,
                                                                                                                        priceInput, firstPercentInput, secondPercentInput,
                                                                                                                        closeButton, resultLayout, resetDivider,
                                                                                                                        priceOutput, finalPriceOutput,
                                                                                                                        discountAmountOutput, firstDiscountAmountOutput);

                                                                                                                setContentView(parentLayout);
                                                                                                                ViewBinder.logScreen("DiscountActivity");

                                                                                                                // These findViewById calls work only after
                                                                                                                // setContentView, since they search the activity's
                                                                                                                // attached content rather than rootView directly.
                                                                                                                calculateButton = (RelativeLayout) findViewById(2131361948);
                                                                                                                resetButton = (RelativeLayout) findViewById(2131361952);

                                                                                                                percentToggle = (TextView) findViewById(2131361880);
                                                                                                                amountToggle = (TextView) findViewById(2131361918);
                                                                                                                // All four controls share this activity as listener,
                                                                                                                // so every click arrives in onClick.
                                                                                                                percentToggle.setOnClickListener(this);
                                                                                                                amountToggle.setOnClickListener(this);
                                                                                                                calculateButton.setOnClickListener(this);
                                                                                                                resetButton.setOnClickListener(this);
                                                                                                                // Sets the starting look with the percent toggle's
                                                                                                                // background active, matching isPercentMode being
                                                                                                                // true.
                                                                                                                percentToggle.setBackgroundResource(2131231066);
                                                                                                                amountToggle.setBackgroundResource(2131231087);

                                                                                                                // One NavigationHandler covers both the system back
                                                                                                                // press and the back image.
                                                                                                                NavigationHandler navigation = new NavigationHandler(this, 2);
                                                                                                                getOnBackPressedDispatcher().addCallback(this, navigation);
                                                                                                                ((ImageView) binding.backButton).setOnClickListener(new ButtonClickListener(navigation, 2));
                                                                                                                percentToggle.setBackgroundResource(2131231066);
                                                                                                                // Starts in percent mode; the same value is restored
                                                                                                                // by reset and by the percent toggle.
                                                                                                                isPercentMode = true;

                                                                                                                ((EditText) binding.priceInput).setInputType(8194);
                                                                                                                new Preference(this);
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

        // Reached only when some lookup returned null; the resource name of i goes into the
        // exception message.
        String resourceName = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Dispatches on the clicked view's id: the amount toggle, calculate, reset, and finally the
     * percent toggle as the else branch. An id matching none of these does nothing.
     */
    @Override
    public void onClick(View view) {
        // Fetched on every click though only calculate and reset use it, to hide the soft
        // keyboard.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        int id = view.getId();
        // Amount toggle: switches the mode off and swaps colours and backgrounds so the amount
        // side looks active; inputs and outputs are left as they are.
        if (id == 2131361918) {
            isPercentMode = false;
            percentToggle.setTextColor(ContextCompat.getColor(this, 2131100471));
            amountToggle.setTextColor(ContextCompat.getColor(this, 2131099686));
            amountToggle.setBackgroundResource(2131231066);
            percentToggle.setBackgroundResource(2131231087);
        } else if (id != 2131361880) {
            // Stays null if nothing has focus, in which case the null token is passed to
            // hideSoftInputFromWindow.
            IBinder windowToken = null;
            // Calculate: hides the keyboard, then runs checks in order (any field empty, any field
            // a lone point, any percentage above 100) and computes only if all pass.
            if (id == 2131361948) {
                if (getCurrentFocus() != null) {
                    windowToken = getCurrentFocus().getWindowToken();
                }
                inputMethodManager.hideSoftInputFromWindow(windowToken, 2);
                // The outer test checks price, then second percent, then first; the toasts below
                // report price, then first, then second. With both percentages empty the
                // first-percent message is the one shown, and only one toast appears per click.
                // The result area is made visible even on this path.
                if (((EditText) binding.priceInput).getText().toString().isEmpty() || ((EditText) binding.secondPercentInput).getText().toString().isEmpty() || ((EditText) binding.firstPercentInput).getText().toString().isEmpty()) {
                    ((LinearLayout) binding.resultLayout).setVisibility(0);
                    if (((EditText) binding.priceInput).getText().toString().isEmpty()) {
                        Toast.makeText(this, getString(2131820995), Toast.LENGTH_SHORT).show();
                    } else if (((EditText) binding.firstPercentInput).getText().toString().isEmpty()) {

                        Toast.makeText(this, getString(2131820997), Toast.LENGTH_SHORT).show();
                    } else if (((EditText) binding.secondPercentInput).getText().toString().isEmpty()) {
                        Toast.makeText(this, getString(2131821000), Toast.LENGTH_SHORT).show();
                    }
                } else if (((EditText) binding.priceInput).getText().toString().equals(".") || ((EditText) binding.firstPercentInput).getText().toString().equals(".") || ((EditText) binding.secondPercentInput).getText().toString().equals(".")) {
                    // A lone decimal point passes the empty check, but Double.parseDouble would
                    // throw NumberFormatException on it, so this check keeps that input away from
                    // the parsing below.
                    Toast.makeText(this, "Invalid input value", Toast.LENGTH_SHORT).show();
                } else if (Double.parseDouble(((EditText) binding.secondPercentInput).getText().toString()) > 100.0d || Double.parseDouble(((EditText) binding.firstPercentInput).getText().toString()) > 100.0d) {
                    // Each percentage above 100 is marked separately, so both fields can show an
                    // error in one click; exactly 100 passes. No values are computed or written on
                    // this path.
                    if (Double.parseDouble(((EditText) binding.secondPercentInput).getText().toString()) > 100.0d) {
                        ((EditText) binding.secondPercentInput).setError(getResources().getString(2131820988));
                    }
                    if (Double.parseDouble(((EditText) binding.firstPercentInput).getText().toString()) > 100.0d) {
                        ((EditText) binding.firstPercentInput).setError(getResources().getString(2131820988));
                    }
                } else {
                    ((LinearLayout) binding.resultLayout).setVisibility(0);
                    // Parsed once more here after the checks; the parsed values are kept in fields
                    // and copied into locals for the formulas.
                    originalPrice = Double.parseDouble(((EditText) binding.priceInput).getText().toString());
                    firstPercent = Double.parseDouble(((EditText) binding.firstPercentInput).getText().toString());
                    secondPercent = Double.parseDouble(((EditText) binding.secondPercentInput).getText().toString());
                    // Focus is cleared from the whole window before results are written.
                    getWindow().getDecorView().clearFocus();
                    double d = originalPrice;
                    double d2 = firstPercent;
                    double d3 = secondPercent;

                    // Percent mode applies the first percentage as a discount and then adds the
                    // second percentage of the discounted price on top.
                    if (isPercentMode) {
                        // Example: price 200, first 10, second 5 gives first discount 20,
                        // discounted price 180, second amount 9 and final price 189.
                        double d4 = (d2 * d) / 100.0d;
                        double d5 = d - d4;
                        double d6 = (d3 * d5) / 100.0d;

                        double d7 = d6 + d5;

                        // In this mode discountAmount holds the second percentage's amount and
                        // firstDiscountAmount the first discount.
                        discountAmount = d6;
                        firstDiscountAmount = d4;
                        finalPrice = d7;

                    } else {
                        // Amount mode treats the price as already including the second percentage
                        // and takes out that share: price 200 with second 25 gives 200 - 200 /
                        // 1.25 = 40.
                        double d9 = d - (d / (d3 / 100.0d + 1.0d));
                        // First discount is price times first percentage over 100: price 200 with
                        // first 10 gives 20, and the final price is 180.
                        double d10 = d2 * d;

                        double d11 = d10 / 100.0d;
                        double d12 = d - d11;

                        // In this branch finalPrice depends only on the first percentage; the
                        // second one feeds discountAmount alone.
                        discountAmount = d9;
                        firstDiscountAmount = d11;
                        finalPrice = d12;
                    }
                    // price always equals the parsed original price; it is stored separately only
                    // for display.
                    price = d;
                    // Pattern "#.##" gives at most two decimals and drops trailing zeros: 189.0
                    // shows as "189" and 2.5 as "2.5".
                    DecimalFormat decimalFormat = new DecimalFormat("#.##");
                    // HALF_UP rounds an exact half away from zero, so 0.125 shows as "0.13".
                    decimalFormat.setRoundingMode(RoundingMode.HALF_UP);

                    ((EditText) binding.priceOutput).setText(decimalFormat.format(price));
                    ((EditText) binding.discountAmountOutput).setText(decimalFormat.format(discountAmount));
                    ((EditText) binding.firstDiscountAmountOutput).setText(decimalFormat.format(firstDiscountAmount));
                    ((EditText) binding.finalPriceOutput).setText(decimalFormat.format(finalPrice));
                }
            } else if (id == 2131361952) {

                // Reset: hides the keyboard, restores the toggles to their starting look and
                // percent mode, and empties all seven text fields.
                if (getCurrentFocus() != null) {
                    windowToken = getCurrentFocus().getWindowToken();

                }
                inputMethodManager.hideSoftInputFromWindow(windowToken, 2);
                // The same colour and background pair as the percent toggle branch, so reset
                // leaves the screen looking as it does after onCreate.
                percentToggle.setTextColor(ContextCompat.getColor(this, 2131099686));
                amountToggle.setTextColor(ContextCompat.getColor(this, 2131100471));
                percentToggle.setBackgroundResource(2131231066);
                amountToggle.setBackgroundResource(2131231087);

                // Reset returns to percent mode whatever mode was active.
                isPercentMode = true;
                ((EditText) binding.secondPercentInput).setText("");
                ((EditText) binding.priceInput).setText("");
                ((EditText) binding.firstPercentInput).setText("");

                ((EditText) binding.priceOutput).setText("");
                ((EditText) binding.firstDiscountAmountOutput).setText("");
                ((EditText) binding.discountAmountOutput).setText("");
                ((EditText) binding.finalPriceOutput).setText("");
            }
        } else {
            // Percent toggle: switches back to percent mode and restores its active look; inputs
            // and outputs are untouched.
            isPercentMode = true;
            percentToggle.setTextColor(ContextCompat.getColor(this, 2131099686));
            amountToggle.setTextColor(ContextCompat.getColor(this, 2131100471));
            percentToggle.setBackgroundResource(2131231066);
            amountToggle.setBackgroundResource(2131231087);
        }
    }


    @Override
    public final void onResume() {
        super.onResume();
        // binding is set at the end of onCreate, which runs before onResume, so its container is
        // available here.
        AdConfig.loadBanner(this, (FrameLayout) binding.container);
        AdsHelper.resumeBanner();
    }
}
