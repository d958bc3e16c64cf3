/*
 * Builds the GPA calculator screen. It inflates the layout, checks that each required child view
 * is present, and wraps the views the screen uses in a GpaCalBinding. A list created empty is
 * handed to a SubjectAdapter, which is shown in a vertical RecyclerView. Three buttons get
 * GpaListener instances that receive this activity with the indices 0, 1 and 2. One
 * NavigationHandler serves both the system back gesture and the on-screen back button. onCreate
 * must finish successfully before onResume, because onResume reads binding to load and resume the
 * banner ad.
 */
package com.calculator.unit.converter.Activity;

import app.adapters.SubjectAdapter;
import app.ads.AdsHelper;
import app.listeners.BaseScreenActivity;
import app.listeners.ButtonClickListener;
import app.listeners.GpaListener;
import app.listeners.NavigationHandler;
import app.config.AdConfig;

import gpa.GpaCalBinding;

import app.util.ViewBinder;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class GPACalActivity extends BaseScreenActivity {
    public GpaCalBinding binding;
    /**
     * Created empty in onCreate and passed to the SubjectAdapter constructor just before the
     * RecyclerView is given that adapter.
     */
    public ArrayList items;
    public SubjectAdapter adapter;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Locks the screen to portrait, where 1 is the portrait orientation constant, before any
        // layout is inflated or attached.
        setRequestedOrientation((int) 1);
        // Inflated with no parent, so it is not attached yet. Its top element is later cast to
        // RelativeLayout, so the layout must keep a RelativeLayout as its root.
        View view = getLayoutInflater().inflate(2131558457, null, false);

        // Every required child view is looked up in turn; the first one missing is reported below the block
        int missingId;
        // missingId is reassigned before each lookup. When a lookup returns null, the break leaves
        // missingId holding that view's ID for the message after the block. Views that are only
        // null-checked and then dropped still make the screen fail here if the layout loses them.
        findViews:
        {
            missingId = 2131361909;
            FrameLayout bannerContainer = (FrameLayout) ViewBinder.findChildViewById(view, missingId);
            if (bannerContainer == null) break findViews;
            missingId = 2131361946;
            if ((LinearLayout) ViewBinder.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131361947;
            RelativeLayout topButton = (RelativeLayout) ViewBinder.findChildViewById(view, missingId);
            if (topButton == null) break findViews;
            missingId = 2131361948;
            LinearLayout middleButton = (LinearLayout) ViewBinder.findChildViewById(view, missingId);
            if (middleButton == null) break findViews;
            missingId = 2131361965;
            if ((LinearLayout) ViewBinder.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131361977;
            if ((LinearLayout) ViewBinder.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131362098;
            EditText firstInput = (EditText) ViewBinder.findChildViewById(view, missingId);
            if (firstInput == null) break findViews;
            missingId = 2131362100;
            EditText secondInput = (EditText) ViewBinder.findChildViewById(view, missingId);
            if (secondInput == null) break findViews;
            missingId = 2131362185;
            ImageView backButton = (ImageView) ViewBinder.findChildViewById(view, missingId);
            if (backButton == null) break findViews;
            missingId = 2131362264;
            View headerView = ViewBinder.findChildViewById(view, missingId);
            if (headerView == null) break findViews;
            missingId = 2131362262;
            if ((RelativeLayout) ViewBinder.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131362359;
            if ((TextView) ViewBinder.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131362449;
            RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(view, missingId);
            if (recyclerView == null) break findViews;
            missingId = 2131362460;
            if ((TextView) ViewBinder.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131362461;
            LinearLayout bottomButton = (LinearLayout) ViewBinder.findChildViewById(view, missingId);
            if (bottomButton == null) break findViews;
            missingId = 2131362463;
            if ((TextView) ViewBinder.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131362474;
            if ((TextView) ViewBinder.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131362485;
            if ((RelativeLayout) ViewBinder.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131362613;
            if ((TextView) ViewBinder.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131362615;
            if ((TextView) ViewBinder.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131362622;
            TextView firstLabel = (TextView) ViewBinder.findChildViewById(view, missingId);
            if (firstLabel == null) break findViews;
            missingId = 2131362661;
            TextView secondLabel = (TextView) ViewBinder.findChildViewById(view, missingId);
            if (secondLabel == null) break findViews;
            missingId = 2131362674;
            if ((TextView) ViewBinder.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131362718;
            if ((TextView) ViewBinder.findChildViewById(view, missingId) == null) break findViews;

            // Reached only when no lookup broke out of the block, so every required view exists at
            // this point.
            RelativeLayout root = (RelativeLayout) view;
            // Only twelve of the located views are kept. The argument order must match the
            // GpaCalBinding constructor's parameter order, because several of the arguments share
            // a type and a swap would still compile.
            binding = new GpaCalBinding(root, bannerContainer, topButton, middleButton, firstInput, secondInput,
                    backButton, headerView, recyclerView, bottomButton, firstLabel, secondLabel);
            setContentView(root);
            ViewBinder.logScreen("GPACalActivity");
            // The list and the adapter are created before the adapter is attached, so the
            // RecyclerView starts out empty.
            items = new ArrayList();
            adapter = new SubjectAdapter(items);
            ((RecyclerView) binding.recyclerView).setLayoutManager(new LinearLayoutManager(this));
            ((RecyclerView) binding.recyclerView).setAdapter(this.adapter);


            // The same handler instance is registered with the back dispatcher and wrapped by the
            // back button's listener, with 4 passed to each. This keeps the gesture and the button
            // on one path.
            NavigationHandler navigationHandler = new NavigationHandler(this, 4);
            getOnBackPressedDispatcher().addCallback(this, navigationHandler);

            ((ImageView) binding.backButton).setOnClickListener(new ButtonClickListener(navigationHandler, 4));

            ((RelativeLayout) binding.topButton).setOnClickListener(new GpaListener(this, 0));
            ((LinearLayout) binding.middleButton).setOnClickListener(new GpaListener(this, 1));
            ((LinearLayout) binding.bottomButton).setOnClickListener(new GpaListener(this, 2));
            // The return skips the throw below, so only a break from the lookup block reaches it.
            return;
        }
        // getResourceName turns the stored numeric ID into its resource name, so the message names
        // the view that was absent.
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume and depends on binding having been set by onCreate. The banner is
        // loaded into its container first, then resumed through AdsHelper.
        AdConfig.loadBanner(this, (FrameLayout) binding.bannerContainer);
        AdsHelper.resumeBanner();
    }
}
