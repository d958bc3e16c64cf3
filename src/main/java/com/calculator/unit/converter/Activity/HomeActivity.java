package com.calculator.unit.converter.Activity;

import task.DelayedTask;

import snackbar.SnackbarActionListener;
import snackbar.SnackbarCallback;
import snackbar.TimeoutRecord;
import snackbar.TransientSnackbar;

import update.UpdateManager;

import app.listeners.BaseScreenActivity;
import app.listeners.HomeActivityHolder;
import app.listeners.HomeClickListener;
import app.listeners.NavigationHandler;

import binder.ViewBinder;

import app.ads.NativeAdType;

import databinding.ActivityHomeBinding;

import updatefactory.UpdateManagerFactory;

import ads.AdConfig;

import callback.ActionCallback;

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

import manager.ItemBinding;

import locale.LanguageSetter;

/**
 * Home screen that binds the menu, checks for an app update, fills one native ad slot and handles
 * double-tap exit.
 */
public class HomeActivity extends BaseScreenActivity {
    public ActivityHomeBinding binding;
    public UpdateManager updateManager;
    public final HomeActivityHolder installStateListener = new HomeActivityHolder(this);
    public static final int INITIAL_STATE = 0;
    public SharedPreferences ratePrefs;
    public SharedPreferences.Editor mEditor;
    public boolean mRated = false;
    public int mEventCount = 0;
    public boolean isReady = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The saved language is applied before the layout is inflated, so the inflated text uses
        // that locale. An empty saved value is passed on unchanged.
        String Language_save = getSharedPreferences("language_change", 0).getString("check_language", "");
        LanguageSetter.applyLanguage(Language_save, this);

        View view = getLayoutInflater().inflate(2131558435, null, false);
        // Every view of the layout must be present; the first missing one is reported.
        int[] requiredIds = {
                2131361917, 2131361928, 2131362004, 2131362113, 2131362114, 2131362195, 2131362233,
                2131362234, 2131362235, 2131362236, 2131362237, 2131362238, 2131362239, 2131362240,
                2131362241, 2131362242, 2131362243, 2131362246, 2131362262, 2131362299, 2131362346,
                2131362347, 2131362497, 2131362515, 2131362629, 2131362685, 2131362690, 2131362728
        };
        // found[i] always matches requiredIds[i], and the binding constructor picks views by that
        // index. Reordering requiredIds changes which view each binding field receives.
        View[] found = new View[requiredIds.length];
        for (int index = 0; index < requiredIds.length; index++) {
            found[index] = ViewBinder.findChildViewById(view, requiredIds[index]);
            if (found[index] == null) {
                String resourceName = view.getResources().getResourceName(requiredIds[index]);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        // The inflated root is cast to RelativeLayout, so any other root type in the layout throws
        // ClassCastException here.
        RelativeLayout root = (RelativeLayout) view;
        binding = new ActivityHomeBinding(root, (FrameLayout) found[2], (ImageView) found[5],
                (RelativeLayout) found[6], (LinearLayout) found[7], (LinearLayout) found[8],
                (LinearLayout) found[9], (LinearLayout) found[10], (LinearLayout) found[11],
                (LinearLayout) found[12], (LinearLayout) found[13], (RelativeLayout) found[14],
                (LinearLayout) found[15], (RelativeLayout) found[16], (LinearLayout) found[17],
                (FrameLayout) found[20], (FrameLayout) found[21]);
        setContentView(root);
        ViewBinder.logScreen("HomeActivity");

        // Any failure while creating the update manager or querying update info is swallowed.
        // updateManager may then be null, which onStop checks for.
        try {
            updateManager = UpdateManagerFactory.create(this);
            // This registration is paired with unregisterListener in onStop.
            updateManager.registerListener(installStateListener);
            updateManager.getUpdateInfo().addOnSuccessListener(new ActionCallback(this, 7));
        } catch (Exception e) {
            e.getMessage();
        }

        // Every menu item shares the listener class and differs only by its code. The codes 0
        // through 12 are each used once.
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


        // The rate state is read once here, and mEditor is kept for later writes to the same file.
        ratePrefs = getSharedPreferences("RateDialog", MODE_PRIVATE);
        mEditor = ratePrefs.edit();
        mRated = ratePrefs.getBoolean("Rate", false);
        mEventCount = ratePrefs.getInt("RateDialogShowCount", 0);


        getNavigator().register(this, new NavigationHandler(this, 7));

        // Exactly one of the two containers gets the ad, and the other is hidden.
        if (AdConfig.getSettings().getAd_Home_Native_Top_Position()) {
            AdConfig.loadNativeAd(HomeActivity.this, binding.topNativeAdContainer, NativeAdType.SMALL_NATIVE,
                    AdConfig.getSettings().getNative_All(), getClass().getSimpleName());
            binding.nativeAdContainer.setVisibility(View.GONE);
        } else {
            AdConfig.loadNativeAd(HomeActivity.this, binding.nativeAdContainer, NativeAdType.SMALL_NATIVE,
                    AdConfig.getSettings().getNative_All(), getClass().getSimpleName());
            binding.topNativeAdContainer.setVisibility(View.GONE);
        }
    }


    @Override
    public final void onStop() {
        // This is null when setup in onCreate threw.
        if (updateManager != null) {
            updateManager.unregisterListener(installStateListener);
        }
        super.onStop();
    }

    public final void showUpdateSnackbar() {
        // Walk up from R.id.frame. Stop at the first CoordinatorLayout or at the window's content
        // FrameLayout. Otherwise keep the highest FrameLayout seen so far.
        final View root = findViewById(R.id.frame);
        View view = root;
        ViewGroup candidate = null;
        int[] SNACKBAR_BUTTON_STYLE_ATTR = TransientSnackbar.SNACKBAR_ATTRS;
        do {
            if (view instanceof CoordinatorLayout) {
                candidate = (ViewGroup) view;
                break;
            } else if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    candidate = (ViewGroup) view;
                    break;
                }
                candidate = (ViewGroup) view;
            }

            if (view != null) {
                ViewParent parent = view.getParent();
                view = parent instanceof View ? (View) parent : null;
            }
        } while (view != null);

        // This throws when no FrameLayout or CoordinatorLayout lies on the chain, including when
        // R.id.frame is not found.
        if (candidate == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }

        Context context = candidate.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // When both theme attributes resolve, the Material content layout is used. If either one
        // is missing, the design layout is used.
        TypedArray array = context.obtainStyledAttributes(TransientSnackbar.SNACKBAR_ATTRS);
        final int snackbarActionTextColorAlpha = array.getResourceId(0, -1);
        final int snackbarButtonStyleResId = array.getResourceId(1, -1);
        array.recycle();

        // Inflate the appropriate layout based on the style attribute.
        SnackbarContentLayout contentLayout;
        if (snackbarActionTextColorAlpha != -1 && snackbarButtonStyleResId != -1) {
            contentLayout =
                    (SnackbarContentLayout) inflater.inflate(R.layout.mtrl_layout_snackbar_include, candidate, false);
        } else {
            contentLayout = (SnackbarContentLayout) inflater.inflate(R.layout.design_layout_snackbar_include, candidate, false);
        }

        // Initialize the Snackbar with the inflated content layout.
        TransientSnackbar snackbar = new TransientSnackbar(context, candidate, contentLayout, contentLayout);
        View view1 = snackbar.view.getChildAt(0);
        SnackbarContentLayout contentLayout1 = (SnackbarContentLayout) view1;
        TextView textView = contentLayout1.getMessageView();
        CharSequence message = "New app is ready!";
        textView.setText(message);
        // A duration of -2 is indefinite, so the bar stays until it is dismissed or replaced.
        snackbar.duration = -2;
        ClickHandler clickHandler = new ClickHandler(this, 5);
        View view2 = snackbar.view.getChildAt(0);
        SnackbarContentLayout contentLayout2 = (SnackbarContentLayout) view2;
        Button actionView = contentLayout2.getActionView();

        if (!TextUtils.isEmpty("Install")) {
            snackbar.hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText("Install");
            SnackbarActionListener actionListener = new SnackbarActionListener(snackbar, clickHandler);
            actionView.setOnClickListener(actionListener);
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            snackbar.hasAction = false;
        }

        // Get action text color
        int actionTextColor = getResources().getColor(R.color.purple);

        View view3 = snackbar.view.getChildAt(0);
        SnackbarContentLayout contentLayout3 = (SnackbarContentLayout) view3;

        Button actionView1 = contentLayout3.getActionView();
        actionView1.setTextColor(actionTextColor);

        // Get the instance of SnackbarManager
        ItemBinding manager = ItemBinding.g();
        int duration = snackbar.duration;

        // An indefinite duration (-2) is kept as is.
        if (duration == -2) {
            duration = -2;
        } else {
            // Check if the Android version is Q (API 29) or later
            int androidVersion = Build.VERSION.SDK_INT;
            if (androidVersion >= 29) {
                // On API 29 and later, the system may lengthen the timeout. Flags 1|2 mark icons
                // and text, and 4 adds controls when an action is present.
                duration = snackbar.accessibilityManager.getRecommendedTimeoutMillis(duration, (snackbar.hasAction ? 4 : 0) | 3);
            } else {
                // Check if the Snackbar has an action and if the accessibility manager is touch exploration enabled
                if (snackbar.hasAction && snackbar.accessibilityManager.isTouchExplorationEnabled()) {
                    duration = -2;
                }
            }
        }

        // Show the Snackbar using the callback
        SnackbarCallback callback = snackbar.callback;
        // Reads and writes of current and pending happen only while holding manager.lock.
        synchronized (manager.lock) {
            // If this bar is already showing, only its timeout changes. Its posted messages are
            // cleared, and it is shown again to restart the timer.
            if (manager.isCurrentCallback(callback)) {
                TimeoutRecord current = (TimeoutRecord) manager.current;
                current.timeout = duration;
                ((Handler) manager.handler).removeCallbacksAndMessages(current);
                manager.showRecord((TimeoutRecord) manager.current);
            } else {
                TimeoutRecord pending = (TimeoutRecord) manager.pending;
                // The existing pending record for this callback is reused rather than queued a
                // second time.
                if (pending != null && pending.callbackRef.get() == callback) {
                    ((TimeoutRecord) manager.pending).timeout = duration;
                } else {
                    manager.pending = new TimeoutRecord(duration, callback);
                }
                TimeoutRecord current = (TimeoutRecord) manager.current;
                // Unless the current record has flag 4 set, it is dropped and the next record is
                // dispatched.
                if (current == null || !manager.isSet(current, 4)) {
                    manager.current = null;
                    manager.dispatchNext();
                }
            }
        }
    }

    /**
     * The first tap sets exitPending and shows a toast. A tap while the flag is set closes every
     * activity in the task and ends the process. This method never clears the flag itself.
     */
    public static void handleExitTap(HomeActivity activity) {


        if (activity.exitPending) {
            activity.finishAffinity();
            System.exit(0);

        } else {
            activity.exitPending = true;
            Toast.makeText(activity.getApplicationContext(), "Press Double Tap To Exit...", Toast.LENGTH_SHORT).show();


            Handler handler = new Handler(Looper.getMainLooper());
            // The delayed task runs on the main thread 2000 ms after the first tap.
            handler.postDelayed(new DelayedTask(activity, 3), 2000L);
        }
    }

    public boolean exitPending = false;


}
