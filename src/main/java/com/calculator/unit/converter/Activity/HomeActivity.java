/*
 * Builds the home screen: it applies the saved language, inflates and checks the layout, wires the
 * menu clicks, the back handler and a native ad, and listens for in-app update events through
 * AppUpdateManager. onCreate reads the rate-dialog counters from SharedPreferences and keeps an
 * editor for later writes. onDestroy removes the install listener that onCreate added.
 * showUpdateSnackbar and the static exitApp are entry points called from outside, and exitApp uses
 * the exitPending flag to tell a first back press from a second one.
 */
package com.calculator.unit.converter.Activity;

import app.tasks.DelayedTask;

import com.google.android.material.snackbar.Snackbar;

import com.google.android.play.core.appupdate.AppUpdateManager;

import app.listeners.BaseScreenActivity;
import app.listeners.HomeActivityHolder;
import app.listeners.HomeClickListener;
import app.listeners.NavigationHandler;

import app.util.ViewBinder;

import app.ads.NativeAdType;

import databinding.ActivityHomeBinding;

import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import app.config.AdConfig;

import app.callbacks.ActionCallback;

import app.ui.ClickHandler;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.calculator.unit.converter.R;
import com.google.android.material.snackbar.SnackbarContentLayout;

import locale.LanguageSetter;

/**
 * Holds its state in public fields so that helper objects built with this activity as an argument
 * can read and change it.
 */
public class HomeActivity extends BaseScreenActivity {
    public ActivityHomeBinding binding;
    public AppUpdateManager updateManager;
    /**
     * Created once per activity and passed to both registerListener and unregisterListener, so the
     * same instance is removed that was added.
     */
    public final HomeActivityHolder installStateListener = new HomeActivityHolder(this);
    public static final int INITIAL_STATE = 0;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;
    /**
     * Loaded from the "Rate" key in onCreate; false until that key has been saved as true.
     */
    public boolean rated = false;
    /**
     * Loaded from "RateDialogShowCount"; starts at 0 when the key has never been written.
     */
    public int launchCount = 0;
    public boolean rateDialogShown = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // When no language was ever saved the lookup returns an empty string, which is passed on
        // unchanged.
        String Language_save = getSharedPreferences("language_change", 0).getString("check_language", "");
        // Runs before the layout is inflated, so any resource configuration it changes is already
        // in place when the views are built.
        LanguageSetter.applyLanguage(Language_save, this);

        // Inflated without a parent; the result becomes the content view only after every required
        // child has been found.
        View view = getLayoutInflater().inflate(2131558435, null, false);
        // Every view of the layout must be present; the first missing one is reported.
        int[] requiredIds = {
                2131361917, 2131361928, 2131362004, 2131362113, 2131362114, 2131362195, 2131362233,
                2131362234, 2131362235, 2131362236, 2131362237, 2131362238, 2131362239, 2131362240,
                2131362241, 2131362242, 2131362243, 2131362246, 2131362262, 2131362299, 2131362346,
                2131362347, 2131362497, 2131362515, 2131362629, 2131362685, 2131362690, 2131362728
        };
        // found[i] holds the view for requiredIds[i], so a position in one array is the same
        // position in the other.
        View[] found = new View[requiredIds.length];
        for (int index = 0; index < requiredIds.length; index++) {
            found[index] = ViewBinder.findChildViewById(view, requiredIds[index]);
            if (found[index] == null) {
                // Puts the resource's full name in the message so that the missing view can be
                // identified from the exception.
                String resourceName = view.getResources().getResourceName(requiredIds[index]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
        RelativeLayout root = (RelativeLayout) view;
        // Uses only some positions of found, for example 2, 5 and 20. The remaining ids are
        // checked for presence only and are not kept.
        binding = new ActivityHomeBinding(root, (FrameLayout) found[2], (ImageView) found[5],
                (RelativeLayout) found[6], (LinearLayout) found[7], (LinearLayout) found[8],
                (LinearLayout) found[9], (LinearLayout) found[10], (LinearLayout) found[11],
                (LinearLayout) found[12], (LinearLayout) found[13], (RelativeLayout) found[14],
                (LinearLayout) found[15], (RelativeLayout) found[16], (LinearLayout) found[17],
                (FrameLayout) found[20], (FrameLayout) found[21]);
        setContentView(root);
        ViewBinder.logScreen("HomeActivity");

        // Any failure while creating the update manager or querying update info is swallowed.
        // updateManager may then be null, which onDestroy checks for.
        try {
            updateManager = AppUpdateManagerFactory.create(this);
            // This registration is paired with unregisterListener in onDestroy, so a download
            // that ends while the screen is in the background is still seen.
            updateManager.registerListener(installStateListener);
            // The ActionCallback tagged 7 runs only when the update-info request succeeds; a
            // failed request triggers no callback here.
            updateManager.getAppUpdateInfo().addOnSuccessListener(new ActionCallback(this, 7));
        } catch (Exception e) {
            e.getMessage();
        }

        // Every menu item gets its own HomeClickListener, and the number passed with this activity
        // is what tells them apart.
        binding.menuItem4.setOnClickListener(new HomeClickListener(this, 4));
        binding.menuItem5.setOnClickListener(new HomeClickListener(this, 5));
        binding.menuItem6.setOnClickListener(new HomeClickListener(this, 6));
        binding.menuItem7.setOnClickListener(new HomeClickListener(this, 7));
        binding.menuItem8.setOnClickListener(new HomeClickListener(this, 8));
        binding.menuItem9.setOnClickListener(new HomeClickListener(this, 9));
        binding.menuItem10.setOnClickListener(new HomeClickListener(this, 10));
        binding.menuItem11.setOnClickListener(new HomeClickListener(this, 11));
        binding.menuItem12.setOnClickListener(new HomeClickListener(this, 12));

        binding.menuItem0.setOnClickListener(new HomeClickListener(this, 0));
        binding.menuItem1.setOnClickListener(new HomeClickListener(this, 1));
        binding.menuItem2.setOnClickListener(new HomeClickListener(this, 2));
        binding.menuItem3.setOnClickListener(new HomeClickListener(this, 3));


        // The rate state is read once here, and editor is kept for later writes to the same file.
        prefs = getSharedPreferences("RateDialog", MODE_PRIVATE);
        // Changes made through editor reach the "RateDialog" file only when the code that uses it
        // applies or commits them.
        editor = prefs.edit();
        rated = prefs.getBoolean("Rate", false);
        launchCount = prefs.getInt("RateDialogShowCount", 0);


        // Bound to this activity's lifecycle, so the callback is dropped automatically once the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new NavigationHandler(this, 7));

        // Exactly one container shows the ad and the other is hidden: when the flag is true,
        // topNativeAdContainer gets the ad and nativeAdContainer is set to GONE.
        if (AdConfig.getAdsResponse().getAd_Home_Native_Top_Position()) {
            AdConfig.showNativeAd(HomeActivity.this, binding.topNativeAdContainer, NativeAdType.SMALL_NATIVE,
                    AdConfig.getAdsResponse().getNative_All(), getClass().getSimpleName());
            binding.nativeAdContainer.setVisibility(View.GONE);
        } else {
            AdConfig.showNativeAd(HomeActivity.this, binding.nativeAdContainer, NativeAdType.SMALL_NATIVE,
                    AdConfig.getAdsResponse().getNative_All(), getClass().getSimpleName());
            binding.topNativeAdContainer.setVisibility(View.GONE);
        }
    }


    @Override
    public final void onDestroy() {
        // Null when the try block in onCreate failed before the manager was created.
        if (updateManager != null) {
            updateManager.unregisterListener(installStateListener);
        }
        super.onDestroy();
    }

    /**
     * The snackbar stays on screen until it is dismissed or its action is used; tapping Install
     * runs the ClickHandler tagged 5. It needs a view with id frame in the current layout.
     */
    public final void showUpdateSnackbar() {
        final View root = findViewById(R.id.frame);
        CharSequence message = "New app is ready!";
        ClickHandler clickHandler = new ClickHandler(this, 5);
        // Get action text color
        int actionTextColor = getResources().getColor(R.color.purple);
        // Show the Snackbar using the callback
        Snackbar.make(root, message, Snackbar.LENGTH_INDEFINITE).setAction("Install", clickHandler)
                .setActionTextColor(actionTextColor).show();
    }

    /**
     * Implements press-twice-to-exit. The first call sets exitPending, shows a toast and posts a
     * DelayedTask to the main thread to run 2000 ms later. A second call while exitPending is
     * still true ends the app.
     */
    public static void exitApp(HomeActivity activity) {


        if (activity.exitPending) {
            activity.finishAffinity();
            // Runs after finishAffinity so that the process itself ends, not only the activities
            // in this task.
            System.exit(0);

        } else {
            activity.exitPending = true;
            Toast.makeText(activity.getApplicationContext(), "Press Double Tap To Exit...", Toast.LENGTH_SHORT).show();


            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new DelayedTask(activity, 3), 2000L);
        }
    }

    /**
     * Starts false; among the shown code, only exitApp sets it, and it sets it to true.
     */
    public boolean exitPending = false;


}
