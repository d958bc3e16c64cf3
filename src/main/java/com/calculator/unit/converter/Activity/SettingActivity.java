/*
 * Builds the settings screen: onCreate inflates its layout, confirms that each required child view
 * exists, stores the ones it uses in a SettingViews object, then wires behaviour onto them. The
 * two toggle images are picked from the sound_on and screen_on booleans in the app_settings
 * SharedPreferences, each defaulting to true. The version text is filled from the installed
 * package's versionName. Seven rows each get their own SettingClickListener, and one
 * NavigationHandler serves both the system back press and the on-screen back button. If any
 * required lookup returns null, onCreate stops and throws a NullPointerException naming that
 * view's resource.
 */
package com.calculator.unit.converter.Activity;

import bindings.SettingViews;

import app.ui.ClickHandler;

import app.listeners.SettingClickListener;
import app.listeners.NavigationHandler;
import app.listeners.BaseScreenActivity;

import app.util.ViewBinder;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Settings activity whose work all happens in onCreate; the two public fields are assigned there,
 * before any listener is created, and every listener built there is handed this activity.
 */
public final class SettingActivity extends BaseScreenActivity {

    /**
     * Holds only the views onCreate keeps: the back button, the included view, seven rows, two
     * toggle images and the version text. Null until onCreate assigns it just before
     * setContentView.
     */
    public SettingViews bindings;
    /**
     * The app_settings preferences, opened in onCreate after the content view is set and read
     * there for sound_on and screen_on; null before that point.
     */
    public SharedPreferences preferences;

    /**
     * Does inflation, checking, binding and wiring in one pass. The nested ifs form a chain of
     * required-view checks: each level first stores the next resource id in i, then looks the view
     * up, and goes deeper only when the result is non-null. Only the innermost block, reached when
     * every lookup succeeded, sets up the screen and returns; any null result drops straight out
     * of the nest to the throw at the end.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // Android throws if an Activity subclass skips super.onCreate; calling it first lets the
        // base activity finish its own setup before this screen's views are built.
        super.onCreate(bundle);
        // The orientation request is made before any content is set, so the screen is laid out
        // under it from the start.
        setRequestedOrientation(1);
        // Inflated with no parent and attachToRoot false, so the returned view is the layout's own
        // root; it is later cast to RelativeLayout and given to setContentView, which supplies the
        // parent.
        View inflate = getLayoutInflater().inflate(2131558442, null, false);
        // i always holds the id of the view about to be checked, so the throw at the end can name
        // the exact view whose lookup failed. Example: if this first lookup returns null, i still
        // equals this value and the message names its resource.
        int i = 2131361898;
        // This view, like several below, is checked but not stored: the layout has to contain it
        // for onCreate to continue, yet nothing later reads it.
        if ((ImageView) ViewBinder.findChildViewById(inflate, 2131361898) != null) {
            i = 2131362170;
            if ((ImageView) ViewBinder.findChildViewById(inflate, 2131362170) != null) {
                i = 2131362171;
                if ((ImageView) ViewBinder.findChildViewById(inflate, 2131362171) != null) {
                    i = 2131362185;
                    // Kept as bindings.backButton, which later receives a ClickHandler wrapping
                    // the NavigationHandler.
                    ImageView imageView = (ImageView) ViewBinder.findChildViewById(inflate, 2131362185);
                    if (imageView != null) {
                        i = 2131362219;
                        if ((ImageView) ViewBinder.findChildViewById(inflate, 2131362219) != null) {
                            i = 2131362220;
                            if ((TextView) ViewBinder.findChildViewById(inflate, 2131362220) != null) {
                                i = 2131362264;
                                // Looked up as a plain View with no cast, so any view type at this
                                // id passes the check; it is stored as bindings.includedView.
                                View includedView = ViewBinder.findChildViewById(inflate, 2131362264);
                                if (includedView != null) {
                                    i = 2131362262;
                                    if ((RelativeLayout) ViewBinder.findChildViewById(inflate, 2131362262) != null) {
                                        i = 2131362344;
                                        if ((TextView) ViewBinder.findChildViewById(inflate, 2131362344) != null) {
                                            i = 2131362345;
                                            if ((ImageView) ViewBinder.findChildViewById(inflate, 2131362345) != null) {
                                                i = 2131362441;
                                                if ((ImageView) ViewBinder.findChildViewById(inflate, 2131362441) != null) {
                                                    i = 2131362444;
                                                    if ((TextView) ViewBinder.findChildViewById(inflate, 2131362444) != null) {
                                                        i = 2131362451;
                                                        // First of the seven row layouts, checked and kept
                                                        // in order as firstRow through seventhRow; each row
                                                        // later gets its own SettingClickListener.
                                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBinder.findChildViewById(inflate, 2131362451);
                                                        if (relativeLayout != null) {
                                                            i = 2131362452;
                                                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBinder.findChildViewById(inflate, 2131362452);
                                                            if (relativeLayout2 != null) {
                                                                i = 2131362453;
                                                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBinder.findChildViewById(inflate, 2131362453);
                                                                if (relativeLayout3 != null) {
                                                                    i = 2131362454;
                                                                    RelativeLayout relativeLayout4 = (RelativeLayout) ViewBinder.findChildViewById(inflate, 2131362454);
                                                                    if (relativeLayout4 != null) {
                                                                        i = 2131362455;
                                                                        RelativeLayout relativeLayout5 = (RelativeLayout) ViewBinder.findChildViewById(inflate, 2131362455);
                                                                        if (relativeLayout5 != null) {
                                                                            i = 2131362456;
                                                                            RelativeLayout relativeLayout6 = (RelativeLayout) ViewBinder.findChildViewById(inflate, 2131362456);
                                                                            if (relativeLayout6 != null) {
                                                                                i = 2131362457;
                                                                                RelativeLayout relativeLayout7 = (RelativeLayout) ViewBinder.findChildViewById(inflate, 2131362457);
                                                                                if (relativeLayout7 != null) {
                                                                                    i = 2131362498;
                                                                                    if ((TextView) ViewBinder.findChildViewById(inflate, 2131362498) != null) {
                                                                                        i = 2131362499;
                                                                                        if ((ImageView) ViewBinder.findChildViewById(inflate, 2131362499) != null) {
                                                                                            i = 2131362523;
                                                                                            if ((ImageView) ViewBinder.findChildViewById(inflate, 2131362523) != null) {
                                                                                                i = 2131362526;
                                                                                                if ((TextView) ViewBinder.findChildViewById(inflate, 2131362526) != null) {
                                                                                                    i = 2131362582;
                                                                                                    // Kept as soundToggleImage; its drawable is chosen
                                                                                                    // from the sound_on preference once the content is
                                                                                                    // set.
                                                                                                    ImageView imageView2 = (ImageView) ViewBinder.findChildViewById(inflate, 2131362582);
                                                                                                    if (imageView2 != null) {
                                                                                                        i = 2131362583;
                                                                                                        // Kept as screenToggleImage; its drawable is chosen
                                                                                                        // from the screen_on preference.
                                                                                                        ImageView imageView3 = (ImageView) ViewBinder.findChildViewById(inflate, 2131362583);
                                                                                                        if (imageView3 != null) {
                                                                                                            i = 2131362664;
                                                                                                            // Kept as versionText; its text is replaced by a
                                                                                                            // label plus the package versionName when that
                                                                                                            // lookup succeeds.
                                                                                                            TextView textView = (TextView) ViewBinder.findChildViewById(inflate, 2131362664);
                                                                                                            if (textView != null) {
                                                                                                                i = 2131362674;
                                                                                                                if ((TextView) ViewBinder.findChildViewById(inflate, 2131362674) != null) {
                                                                                                                    i = 2131362712;
                                                                                                                    if ((RelativeLayout) ViewBinder.findChildViewById(inflate, 2131362712) != null) {
                                                                                                                        i = 2131362713;
                                                                                                                        if ((RelativeLayout) ViewBinder.findChildViewById(inflate, 2131362713) != null) {
                                                                                                                            i = 2131362714;
                                                                                                                            if ((RelativeLayout) ViewBinder.findChildViewById(inflate, 2131362714) != null) {
                                                                                                                                i = 2131362716;
                                                                                                                                if ((RelativeLayout) ViewBinder.findChildViewById(inflate, 2131362716) != null) {
                                                                                                                                    i = 2131362717;
                                                                                                                                    if ((RelativeLayout) ViewBinder.findChildViewById(inflate, 2131362717) != null) {
                                                                                                                                        i = 2131362733;
                                                                                                                                        // Last required view. Entering this block means
                                                                                                                                        // every lookup in the chain returned non-null.
                                                                                                                                        if ((TextView) ViewBinder.findChildViewById(inflate, 2131362733) != null) {
                                                                                                                                            // The cast assumes the layout's root is a
                                                                                                                                            // RelativeLayout; any other root type would fail
                                                                                                                                            // here with ClassCastException, after all child
                                                                                                                                            // checks have already passed.
                                                                                                                                            RelativeLayout root = (RelativeLayout) inflate;
                                                                                                                                            // Only the kept views are copied into the binding;
                                                                                                                                            // the checked-only views above can't be reached
                                                                                                                                            // through it.
                                                                                                                                            SettingViews settingViews = new SettingViews(0);
                                                                                                                                            settingViews.backButton = imageView;
                                                                                                                                            settingViews.includedView = includedView;
                                                                                                                                            settingViews.firstRow = relativeLayout;
                                                                                                                                            settingViews.secondRow = relativeLayout2;
                                                                                                                                            settingViews.thirdRow = relativeLayout3;
                                                                                                                                            settingViews.fourthRow = relativeLayout4;
                                                                                                                                            settingViews.fifthRow = relativeLayout5;
                                                                                                                                            settingViews.sixthRow = relativeLayout6;
                                                                                                                                            settingViews.seventhRow = relativeLayout7;
                                                                                                                                            settingViews.soundToggleImage = imageView2;
                                                                                                                                            settingViews.screenToggleImage = imageView3;
                                                                                                                                            settingViews.versionText = textView;
                                                                                                                                            // Assigned to the field before setContentView, so
                                                                                                                                            // the binding is in place before any listener below
                                                                                                                                            // is attached.
                                                                                                                                            bindings = settingViews;
                                                                                                                                            // Makes the inflated tree this activity's content;
                                                                                                                                            // the preference reads and listener wiring that
                                                                                                                                            // follow act on views already in that tree.
                                                                                                                                            setContentView(root);
                                                                                                                                            // Passes the screen name string to
                                                                                                                                            // ViewBinder.logScreen once per onCreate.
                                                                                                                                            ViewBinder.logScreen("SettingActivity");
                                                                                                                                            // Preferences are read on every onCreate, so the
                                                                                                                                            // toggle images match the stored values each time
                                                                                                                                            // the activity is created again.
                                                                                                                                            preferences = getSharedPreferences("app_settings", 0);
                                                                                                                                            // A key that was never written reads as true, so a
                                                                                                                                            // fresh install shows both toggles with the drawable
                                                                                                                                            // used for true (2131230961); false selects the
                                                                                                                                            // other one (2131230960). Both toggles share this
                                                                                                                                            // pair of images.
                                                                                                                                            if (preferences.getBoolean("sound_on", true)) {
                                                                                                                                                ((ImageView) bindings.soundToggleImage).setImageResource(2131230961);
                                                                                                                                            } else {
                                                                                                                                                ((ImageView) bindings.soundToggleImage).setImageResource(2131230960);
                                                                                                                                            }
                                                                                                                                            // Same rule as the sound toggle, read from the
                                                                                                                                            // screen_on key; onCreate only reflects the stored
                                                                                                                                            // value and never writes it.
                                                                                                                                            if (preferences.getBoolean("screen_on", true)) {
                                                                                                                                                ((ImageView) bindings.screenToggleImage).setImageResource(2131230961);
                                                                                                                                            } else {
                                                                                                                                                ((ImageView) bindings.screenToggleImage).setImageResource(2131230960);
                                                                                                                                            }
                                                                                                                                            ((RelativeLayout) bindings.secondRow).setOnClickListener(new SettingClickListener(this, 0));
                                                                                                                                            ((RelativeLayout) bindings.fifthRow).setOnClickListener(new SettingClickListener(this, 1));
                                                                                                                                            // The lookup is wrapped so that a
                                                                                                                                            // NameNotFoundException can't abort onCreate before
                                                                                                                                            // the back handling and the remaining row listeners
                                                                                                                                            // below are attached.
                                                                                                                                            try {
                                                                                                                                                // getPackageInfo with no flags returns basic info
                                                                                                                                                // for this app's own package; the label string and a
                                                                                                                                                // space are put in front of versionName, so a label
                                                                                                                                                // L and versionName 2.1 give "L 2.1".
                                                                                                                                                String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                                                                                                                                                ((TextView) bindings.versionText).setText(getString(2131821081) + " " + versionName);
                                                                                                                                            } catch (PackageManager.NameNotFoundException e) {
                                                                                                                                                // On failure versionText keeps the text from the
                                                                                                                                                // layout and onCreate goes on to the wiring below.
                                                                                                                                                e.getMessage();
                                                                                                                                            }
                                                                                                                                            // The back button triggers the same callback as the system back press
                                                                                                                                            NavigationHandler navigationHandler = new NavigationHandler(this, 10);
                                                                                                                                            // Registered with this activity as lifecycle owner,
                                                                                                                                            // so the dispatcher uses the callback only while the
                                                                                                                                            // activity is at least started and drops it when the
                                                                                                                                            // activity is destroyed.
                                                                                                                                            getOnBackPressedDispatcher().addCallback(this, navigationHandler);
                                                                                                                                            ((ImageView) bindings.backButton).setOnClickListener(new ClickHandler(navigationHandler, 8));
                                                                                                                                            ((RelativeLayout) bindings.fourthRow).setOnClickListener(new SettingClickListener(this, 2));
                                                                                                                                            ((RelativeLayout) bindings.sixthRow).setOnClickListener(new SettingClickListener(this, 3));
                                                                                                                                            ((RelativeLayout) bindings.thirdRow).setOnClickListener(new SettingClickListener(this, 4));
                                                                                                                                            ((RelativeLayout) bindings.firstRow).setOnClickListener(new SettingClickListener(this, 5));
                                                                                                                                            ((RelativeLayout) bindings.seventhRow).setOnClickListener(new SettingClickListener(this, 6));
                                                                                                                                            // Leaves on success; the code after the nest runs
                                                                                                                                            // only when some lookup returned null.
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
        // getResourceName turns the id left in i into its package:type/entry name, which reads
        // better in the exception message than the raw integer.
        String resourceName = inflate.getResources().getResourceName(i);
        // Thrown as a NullPointerException so a layout that lacks any required child fails at
        // onCreate, before any listener is attached, rather than later at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
