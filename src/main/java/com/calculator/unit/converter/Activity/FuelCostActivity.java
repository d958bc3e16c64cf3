/*
 * Sets up a fuel-cost screen: onCreate inflates its layout, confirms that a long list of required
 * views exists, stores ten of them in a FuelCostBinding, and hands the calculate and reset clicks
 * to FuelCostListener instances told apart by an index. Back is handled by one NavigationHandler
 * registered with the back-press dispatcher and also attached to the back image. No arithmetic
 * happens in this class itself. onResume loads and resumes the banner in the binding's container.
 */
package com.calculator.unit.converter.Activity;

import app.listeners.NavigationHandler;
import app.listeners.ButtonClickListener;
import app.listeners.BaseScreenActivity;
import app.listeners.FuelCostListener;

import app.util.ViewBinder;

import bindings.FuelCostBinding;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.AdConfig;

import app.ads.AdsHelper;

/**
 * Screen activity whose only state is the binding built in onCreate.
 */
public class FuelCostActivity extends BaseScreenActivity {

    /**
     * Filled field by field at the end of a successful onCreate; onResume reads its container,
     * which works because onCreate runs first.
     */
    public FuelCostBinding binding;


    /**
     * Builds the screen in a fixed order: inflate, verify each required view, fill the binding,
     * set the content view, then attach listeners. If any check fails, onCreate throws before
     * setContentView.
     */
    @Override
public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Portrait is requested before any content is set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Inflated without a parent; it is attached only by setContentView once all checks pass.
        View rootView = getLayoutInflater().inflate(2131558432, null, false);
        // i is updated before each lookup, so the exception at the end names the first view that
        // was missing.
        int i = 2131361844;

        // The first check is presence-only; its view is never stored.
        if ((LinearLayout) ViewBinder.findChildViewById(rootView, 2131361844) != null) {
            // The root is cast right after the first check; a root of another type fails here with
            // ClassCastException, before the remaining lookups run.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            i = 2131361909;
            // Kept for the binding's container field, which onResume uses for the banner.
            FrameLayout adContainerFrame = (FrameLayout) ViewBinder.findChildViewById(rootView, 2131361909);

            if (adContainerFrame != null) {
                i = 2131362069;
                // The five EditText views found from here on are the inputs and the output field
                // stored in the binding.
                EditText distanceEditText = (EditText) ViewBinder.findChildViewById(rootView, 2131362069);

                if (distanceEditText != null) {
                    i = 2131362070;
                    EditText fuelCostEditText = (EditText) ViewBinder.findChildViewById(rootView, 2131362070);

                    if (fuelCostEditText != null) {
                        i = 2131362071;
                        EditText fuelCostOutputEditText = (EditText) ViewBinder.findChildViewById(rootView, 2131362071);

                        if (fuelCostOutputEditText != null) {
                            i = 2131362072;
                            EditText fuelEfficiencyEditText = (EditText) ViewBinder.findChildViewById(rootView, 2131362072);

                            if (fuelEfficiencyEditText != null) {
                                i = 2131362076;
                                EditText fuelPriceEditText = (EditText) ViewBinder.findChildViewById(rootView, 2131362076);

                                if (fuelPriceEditText != null) {
                                    i = 2131362138;

                                    // Presence-only check; this view and the other unstored ones
                                    // below still stop onCreate if absent.
                                    if ((LinearLayout) ViewBinder.findChildViewById(rootView, 2131362138) != null) {
                                        i = 2131362185;
                                        ImageView headBack = (ImageView) ViewBinder.findChildViewById(rootView, 2131362185);

                                        if (headBack != null) {
                                            i = 2131362264;
                                            // The divider view is kept in the binding even though
                                            // nothing in this class uses it after that.
                                            View resetDivider = ViewBinder.findChildViewById(rootView, 2131362264);

                                            if (resetDivider != null) {

                                                i = 2131362262;

                                                if ((RelativeLayout) ViewBinder.findChildViewById(rootView, 2131362262) != null) {
                                                    i = 2131362374;
                                                    if ((LinearLayout) ViewBinder.findChildViewById(rootView, 2131362374) != null) {
                                                        i = 2131362459;
                                                        // Reset and calculate layouts are kept because their
                                                        // click listeners are attached from the binding
                                                        // below.
                                                        RelativeLayout resetLayout = (RelativeLayout) ViewBinder.findChildViewById(rootView, 2131362459);

                                                        if (resetLayout != null) {
                                                            i = 2131362461;
                                                            RelativeLayout calculateLayout = (RelativeLayout) ViewBinder.findChildViewById(rootView, 2131362461);

                                                            if (calculateLayout != null) {
                                                                i = 2131362463;

                                                                // This run of TextView and LinearLayout checks only
                                                                // confirms the views exist; none of them is stored.
                                                                if ((TextView) ViewBinder.findChildViewById(rootView, 2131362463) != null) {
                                                                    i = 2131362473;

                                                                    if ((TextView) ViewBinder.findChildViewById(rootView, 2131362473) != null) {
                                                                        i = 2131362468;

                                                                        if ((TextView) ViewBinder.findChildViewById(rootView, 2131362468) != null) {
                                                                            i = 2131362579;

                                                                            if ((LinearLayout) ViewBinder.findChildViewById(rootView, 2131362579) != null) {
                                                                                i = 2131362607;

                                                                                if ((TextView) ViewBinder.findChildViewById(rootView, 2131362607) != null) {
                                                                                    i = 2131362608;

                                                                                    if ((TextView) ViewBinder.findChildViewById(rootView, 2131362608) != null) {
                                                                                        i = 2131362609;

                                                                                        if ((TextView) ViewBinder.findChildViewById(rootView, 2131362609) != null) {
                                                                                            i = 2131362610;

                                                                                            if ((TextView) ViewBinder.findChildViewById(rootView, 2131362610) != null) {
                                                                                                i = 2131362611;

                                                                                                if ((TextView) ViewBinder.findChildViewById(rootView, 2131362611) != null) {
                                                                                                    i = 2131362638;

                                                                                                    if ((LinearLayout) ViewBinder.findChildViewById(rootView, 2131362638) != null) {
                                                                                                        i = 2131362674;

                                                                                                        if ((TextView) ViewBinder.findChildViewById(rootView, 2131362674) != null) {
                                                                                                            i = 2131362729;

                                                                                                            if ((LinearLayout) ViewBinder.findChildViewById(rootView, 2131362729) != null) {
                                                                                                                // Built with the no-argument constructor and then
                                                                                                                // filled; binding fields not assigned here keep
                                                                                                                // their defaults.
                                                                                                                binding = new FuelCostBinding();
                                                                                                                binding.container = adContainerFrame;
                                                                                                                binding.distanceInput = distanceEditText;
                                                                                                                // The local names and the binding field names
                                                                                                                // differ: fuelCostEditText goes to travelersInput,
                                                                                                                // fuelCostOutputEditText to resultInput,
                                                                                                                // fuelEfficiencyEditText to consumptionInput and
                                                                                                                // fuelPriceEditText to unitCostInput. Code that
                                                                                                                // reads the binding must go by the field names.
                                                                                                                binding.travelersInput = fuelCostEditText;
                                                                                                                binding.resultInput = fuelCostOutputEditText;
                                                                                                                binding.consumptionInput = fuelEfficiencyEditText;
                                                                                                                binding.unitCostInput = fuelPriceEditText;
                                                                                                                binding.backButton = headBack;
                                                                                                                binding.divider = resetDivider;
                                                                                                                binding.resetLayout = resetLayout;
                                                                                                                binding.calculateLayout = calculateLayout;
                                                                                                                // Set only after the binding is fully filled, so the
                                                                                                                // screen never appears with a partly built binding.
                                                                                                                setContentView(rootLayout);
                                                                                                                // Called only after setContentView succeeds, so a
                                                                                                                // screen whose lookups failed is not logged.
                                                                                                                ViewBinder.logScreen("FuelCostActivity");

                                                                                                                // The same NavigationHandler instance serves both
                                                                                                                // the system back press and the back image.
                                                                                                                NavigationHandler navigation = new NavigationHandler(this, 3);
                                                                                                                getOnBackPressedDispatcher().addCallback(this, navigation);
                                                                                                                // Read back from the binding rather than from
                                                                                                                // headBack; both refer to the same view assigned
                                                                                                                // above.
                                                                                                                ImageView hBack = (ImageView) binding.backButton;
                                                                                                                // The index 3 given to NavigationHandler and
                                                                                                                // ButtonClickListener differs per screen: the date
                                                                                                                // screen passes 1 and the discount screen passes 2.
                                                                                                                // Below, calculate gets FuelCostListener index 1 and
                                                                                                                // reset gets index 0.
                                                                                                                hBack.setOnClickListener(new ButtonClickListener(navigation, 3));
                                                                                                                ((RelativeLayout) binding.calculateLayout).setOnClickListener(new FuelCostListener(this, 1));
                                                                                                                ((RelativeLayout) binding.resetLayout).setOnClickListener(new FuelCostListener(this, 0));
                                                                                                                // Returning here skips the exception below, which is
                                                                                                                // reached only by falling out of the nested checks.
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

        // Reached only when a lookup returned null; getResourceName turns i into the resource name
        // used in the message.
        String resourceName = rootView.getResources().getResourceName(i);
        // Thrown from onCreate, so the activity does not finish creating when a required view is
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Runs on every resume, so the banner is loaded again each time the screen returns to the
     * foreground.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // The container cast is to FrameLayout, matching the view stored in binding.container by
        // onCreate.
        AdConfig.loadBanner(this, (FrameLayout) binding.container);
        AdsHelper.resumeBanner();
    }
}
