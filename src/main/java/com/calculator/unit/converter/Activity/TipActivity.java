/*
 * Sets up the tip calculator screen in two lifecycle steps that depend on each other: the binding
 * built at the end of onCreate's chain of view lookups is what onResume later reads to find the
 * banner container. Each lookup records its resource id first, so the first null result ends the
 * chain and the thrown NullPointerException names that resource. The back, reset, calculate and
 * four step buttons each receive their own TipCalculatorClickListener, which carries this activity
 * and a distinct number from 0 to 6. tipPercent and peopleCount are public counters that start at
 * zero, and neither method here changes them.
 */
package com.calculator.unit.converter.Activity;

import app.listeners.TipCalculatorClickListener;
import app.listeners.BaseScreenActivity;

import app.util.ViewBinder;

import bindings.TipBinding;

import app.ads.AdsHelper;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.AdConfig;

/**
 * Tip screen. onCreate inflates the layout, checks every required child view, hands the kept ones
 * to a TipBinding and attaches the click listeners. onResume shows the banner.
 */
public class TipActivity extends BaseScreenActivity {

    /**
     * Set once, at the end of a successful onCreate; onResume dereferences it, so it relies on
     * onCreate having finished without throwing.
     */
    public TipBinding bindings;
    /**
     * Public and starting at 0; neither lifecycle method of this class reads or writes it, so any
     * change has to come from code that holds a reference to this activity.
     */
    public int tipPercent = 0;
    /**
     * Also public and starting at 0, under the same rule as tipPercent: both methods of this class
     * leave it untouched.
     */
    public int peopleCount = 0;

    /**
     * Each level of the nest stores the next id in i, looks the view up, and goes deeper only on
     * non-null. The innermost block builds the binding, wires the listeners and returns; any null
     * result falls through to the throw after the nest.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires the super call; it runs first so the base activity is set up before
        // this screen's views are built.
        super.onCreate(savedInstanceState);
        // The orientation is requested before any content is set, so the first layout already uses
        // it.
        setRequestedOrientation(1);
        // Inflated without a parent and not attached, so the returned view is the layout root
        // itself, which is later cast to RelativeLayout.
        View inflate = getLayoutInflater().inflate(2131558444, null, false);
        // i tracks the id being checked. Example: if the FrameLayout lookup right below returns
        // null, i still equals this id and the exception names its resource.
        int i = 2131361909;
        // First view kept: passed as TipBinding's second argument, right after the root.
        FrameLayout frameLayout = (FrameLayout) ViewBinder.findChildViewById(inflate, 2131361909);
        if (frameLayout != null) {
            i = 2131361956;
            // Checked only; the view has to exist, but it is not passed on.
            if ((LinearLayout) ViewBinder.findChildViewById(inflate, 2131361956) != null) {
                i = 2131361958;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBinder.findChildViewById(inflate, 2131361958);
                if (relativeLayout != null) {
                    i = 2131362067;
                    if ((RelativeLayout) ViewBinder.findChildViewById(inflate, 2131362067) != null) {
                        i = 2131362073;
                        EditText editText = (EditText) ViewBinder.findChildViewById(inflate, 2131362073);
                        if (editText != null) {
                            i = 2131362074;
                            TextView textView = (TextView) ViewBinder.findChildViewById(inflate, 2131362074);
                            if (textView != null) {
                                i = 2131362075;
                                TextView textView2 = (TextView) ViewBinder.findChildViewById(inflate, 2131362075);
                                if (textView2 != null) {
                                    // This id, like the included view, the unnamed RelativeLayout
                                    // and the final TextView ids below, is also required by
                                    // SettingActivity, so both layouts have to define them.
                                    i = 2131362185;
                                    ImageView imageView = (ImageView) ViewBinder.findChildViewById(inflate, 2131362185);
                                    if (imageView != null) {
                                        i = 2131362193;
                                        // Four images are kept in a row here and passed to
                                        // TipBinding as its eighth to eleventh arguments.
                                        ImageView imageView2 = (ImageView) ViewBinder.findChildViewById(inflate, 2131362193);
                                        if (imageView2 != null) {
                                            i = 2131362194;
                                            ImageView imageView3 = (ImageView) ViewBinder.findChildViewById(inflate, 2131362194);
                                            if (imageView3 != null) {
                                                i = 2131362196;
                                                ImageView imageView4 = (ImageView) ViewBinder.findChildViewById(inflate, 2131362196);
                                                if (imageView4 != null) {
                                                    i = 2131362197;
                                                    ImageView imageView5 = (ImageView) ViewBinder.findChildViewById(inflate, 2131362197);
                                                    if (imageView5 != null) {
                                                        i = 2131362264;
                                                        // Fetched as a plain View with no cast, so any view
                                                        // type at this id satisfies the check.
                                                        View includedView = ViewBinder.findChildViewById(inflate, 2131362264);
                                                        if (includedView != null) {
                                                            i = 2131362262;
                                                            if ((RelativeLayout) ViewBinder.findChildViewById(inflate, 2131362262) != null) {
                                                                i = 2131362299;
                                                                if ((LinearLayout) ViewBinder.findChildViewById(inflate, 2131362299) != null) {
                                                                    i = 2131362420;
                                                                    if ((LinearLayout) ViewBinder.findChildViewById(inflate, 2131362420) != null) {
                                                                        i = 2131362461;
                                                                        RelativeLayout relativeLayout2 = (RelativeLayout) ViewBinder.findChildViewById(inflate, 2131362461);
                                                                        if (relativeLayout2 != null) {
                                                                            i = 2131362463;
                                                                            if ((TextView) ViewBinder.findChildViewById(inflate, 2131362463) != null) {
                                                                                i = 2131362466;
                                                                                if ((TextView) ViewBinder.findChildViewById(inflate, 2131362466) != null) {
                                                                                    i = 2131362474;
                                                                                    if ((TextView) ViewBinder.findChildViewById(inflate, 2131362474) != null) {
                                                                                        i = 2131362608;
                                                                                        if ((TextView) ViewBinder.findChildViewById(inflate, 2131362608) != null) {
                                                                                            i = 2131362609;
                                                                                            if ((TextView) ViewBinder.findChildViewById(inflate, 2131362609) != null) {
                                                                                                i = 2131362612;
                                                                                                TextView textView3 = (TextView) ViewBinder.findChildViewById(inflate, 2131362612);
                                                                                                if (textView3 != null) {
                                                                                                    i = 2131362614;
                                                                                                    TextView textView4 = (TextView) ViewBinder.findChildViewById(inflate, 2131362614);
                                                                                                    if (textView4 != null) {
                                                                                                        i = 2131362634;
                                                                                                        if ((LinearLayout) ViewBinder.findChildViewById(inflate, 2131362634) != null) {
                                                                                                            i = 2131362672;
                                                                                                            if ((TextView) ViewBinder.findChildViewById(inflate, 2131362672) != null) {
                                                                                                                i = 2131362673;
                                                                                                                if ((TextView) ViewBinder.findChildViewById(inflate, 2131362673) != null) {
                                                                                                                    i = 2131362674;
                                                                                                                    // Last check; the block inside runs only if every
                                                                                                                    // lookup in the chain was non-null.
                                                                                                                    if ((TextView) ViewBinder.findChildViewById(inflate, 2131362674) != null) {
                                                                                                                        RelativeLayout root = (RelativeLayout) inflate;
                                                                                                                        // Arguments are positional: fifteen views in the
                                                                                                                        // order they were looked up, root first.
                                                                                                                        // TipBinding's constructor decides which argument
                                                                                                                        // becomes backButton, resetButton and the other
                                                                                                                        // fields, so the order here has to match it.
                                                                                                                        bindings = new TipBinding(root, frameLayout, relativeLayout, editText,
                                                                                                                                textView, textView2, imageView, imageView2, imageView3,
                                                                                                                                imageView4, imageView5, includedView, relativeLayout2, textView3,
                                                                                                                                textView4);
                                                                                                                        // Content is set before the animation and listeners
                                                                                                                        // are applied, so both act on views already in the
                                                                                                                        // activity's content tree.
                                                                                                                        setContentView(root);

                                                                                                                        // Passes the screen name string to
                                                                                                                        // ViewBinder.logScreen once per onCreate.
                                                                                                                        ViewBinder.logScreen("TipActivity");
                                                                                                                        // Alpha runs from 1.0, fully opaque, to 0.0, fully
                                                                                                                        // transparent.
                                                                                                                        Animation hideAnimation = new AlphaAnimation(1.0f, 0.0f);
                                                                                                                        // Lasts 10 ms, so the fade ends almost at once;
                                                                                                                        // resetButton is the only view it is started on.
                                                                                                                        hideAnimation.setDuration(10);

                                                                                                                        // The numbers 0 to 6 go, in order, to back, reset,
                                                                                                                        // calculate, tip down, tip up, people down and
                                                                                                                        // people up; every listener also receives this
                                                                                                                        // activity.
                                                                                                                        bindings.backButton.setOnClickListener(new TipCalculatorClickListener(this, 0));
                                                                                                                        // A view animation changes only how the button is
                                                                                                                        // drawn, not its click handling, so the listener
                                                                                                                        // attached next still receives taps during and after
                                                                                                                        // the fade.
                                                                                                                        bindings.resetButton.startAnimation(hideAnimation);
                                                                                                                        bindings.resetButton.setOnClickListener(new TipCalculatorClickListener(this, 1));
                                                                                                                        bindings.calculateButton.setOnClickListener(new TipCalculatorClickListener(this, 2));
                                                                                                                        bindings.tipDownButton.setOnClickListener(new TipCalculatorClickListener(this, 3));
                                                                                                                        bindings.tipUpButton.setOnClickListener(new TipCalculatorClickListener(this, 4));
                                                                                                                        bindings.peopleDownButton.setOnClickListener(new TipCalculatorClickListener(this, 5));
                                                                                                                        bindings.peopleUpButton.setOnClickListener(new TipCalculatorClickListener(this, 6));
                                                                                                                        // Leaves on success; the throw below is reached only
                                                                                                                        // after a null lookup.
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
        // Turns the id left in i into its package:type/entry resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        // Fails at creation, before any listener is attached, when the layout lacks a required
        // child.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Android calls this after onCreate and again each time the activity returns to the
     * foreground, so loadBanner runs on every resume.
     */
    @Override
    public final void onResume() {
        // The super call comes first, as Android requires, before the banner work.
        super.onResume();

        // Passes this activity and the binding's ad container; bindings is non-null here because
        // onResume only follows an onCreate that returned normally.
        AdConfig.loadBanner(this, bindings.adsIncludedLayout);
        // Static call with no arguments, made right after loadBanner on each resume.
        AdsHelper.resumeBanner();

    }

}
