/*
 * Shows saved history records from a Room database in a RecyclerView, and switches to an
 * empty-state animation and message when there are none. onCreate checks the layout and builds a
 * HistoryBinding. It then opens the database with main-thread queries allowed, reads all records,
 * and hands the list, this activity, the empty-state views and a separately built database object
 * to a HistoryAdapter. The list is reversed in place before the adapter is notified. onResume
 * reapplies the empty or non-empty visibility from that same list, and it loads the banner only
 * when at least four records are held.
 */
package com.calculator.unit.converter.Activity;

import app.adapters.HistoryAdapter;
import app.ads.AdsHelper;
import app.listeners.BaseScreenActivity;
import app.listeners.NavigationHandler;
import app.config.AdConfig;
import app.ui.ClickHandler;

import kotlin.jvm.internal.Intrinsics;

import app.util.ViewBinder;

import history.HistoryBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.calculator.unit.converter.Database.UserDatabase;

import java.util.ArrayList;
import java.util.Collections;

import androidx.room.Room;

import androidx.room.RoomDatabase;

public final class HistoryActivity extends BaseScreenActivity {
    public static final int requestCode;
    /**
     * Ends up holding the list from the second getAll call in onCreate. The adapter's items field
     * is assigned this same object, so onResume's checks see whatever the list holds at that
     * moment.
     */
    public ArrayList items;
    /**
     * Opened in onCreate and used for both getAll calls. The adapter gets its own database object,
     * built with the same name and options.
     */
    public UserDatabase database;
    public HistoryAdapter adapter;
    public HistoryBinding binding;

    static {
        requestCode = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Locks the screen to portrait before inflating, where 1 is the portrait orientation
        // constant.
        setRequestedOrientation(1);

        View view = getLayoutInflater().inflate(2131558434, null, false);

        // Every required child view is looked up in turn; the first one missing is reported below the block
        int missingId;
        // missingId is set before each lookup, so a null result breaks out with that view's ID
        // ready for the exception after the block.
        findViews:
        {
            missingId = 2131361909;
            FrameLayout bannerContainer = (FrameLayout) ViewBinder.findChildViewById(view, missingId);
            if (bannerContainer == null) break findViews;
            // The cast runs before the remaining lookups, so a layout whose root is not a
            // RelativeLayout fails with a ClassCastException rather than the missing-view message.
            RelativeLayout root = (RelativeLayout) view;
            missingId = 2131362185;
            ImageView backButton = (ImageView) ViewBinder.findChildViewById(view, missingId);
            if (backButton == null) break findViews;
            missingId = 2131362256;
            LottieAnimationView emptyAnimation = (LottieAnimationView) ViewBinder.findChildViewById(view, missingId);
            if (emptyAnimation == null) break findViews;
            missingId = 2131362264;
            View headerView = ViewBinder.findChildViewById(view, missingId);
            if (headerView == null) break findViews;
            missingId = 2131362262;
            if ((RelativeLayout) ViewBinder.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131362365;
            if ((RelativeLayout) ViewBinder.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131362490;
            RecyclerView recyclerView = (RecyclerView) ViewBinder.findChildViewById(view, missingId);
            if (recyclerView == null) break findViews;
            missingId = 2131362674;
            if ((TextView) ViewBinder.findChildViewById(view, missingId) == null) break findViews;
            missingId = 2131362684;
            TextView emptyText = (TextView) ViewBinder.findChildViewById(view, missingId);
            if (emptyText == null) break findViews;

            binding = new HistoryBinding(root, bannerContainer, backButton, emptyAnimation, headerView,
                    recyclerView, emptyText);
            setContentView(root);

            ViewBinder.logScreen("HistoryActivity");

            // allowMainThreadQueries lets the getAll calls below run synchronously on the UI
            // thread inside onCreate. Room rejects main-thread queries at run time without it.
            RoomDatabase.Builder<UserDatabase> builder = Room.databaseBuilder(this, UserDatabase.class, "DATABASE_NAME_CALC1");
            builder.allowMainThreadQueries();
            database = builder.build();

            // This first list only decides the visibility set below. It is replaced by a fresh
            // getAll result before the adapter is built.
            items = database.historyDao().getAll();

            NavigationHandler navigationHandler = new NavigationHandler(this, 6);
            getOnBackPressedDispatcher().addCallback(this, navigationHandler);
            // Intrinsics.checkNotNull throws if binding is null. On this path binding was assigned
            // just above.
            Intrinsics.checkNotNull(binding);
            ((ImageView) binding.backButton).setOnClickListener(new ClickHandler(navigationHandler, 4));


            ArrayList arrayList = items;
            Intrinsics.checkNotNull(arrayList);
            // An empty history hides the list (8 is View.GONE) and shows the animation and message
            // (0 is View.VISIBLE). A non-empty history does the opposite.
            if (arrayList.isEmpty()) {
                Intrinsics.checkNotNull(binding);
                ((RecyclerView) binding.recyclerView).setVisibility(8);
                Intrinsics.checkNotNull(binding);
                ((LottieAnimationView) binding.emptyAnimation).setVisibility(0);
                Intrinsics.checkNotNull(binding);
                ((TextView) binding.emptyText).setVisibility(0);
            } else {
                Intrinsics.checkNotNull(binding);
                ((RecyclerView) binding.recyclerView).setVisibility(0);
                Intrinsics.checkNotNull(binding);
                ((LottieAnimationView) binding.emptyAnimation).setVisibility(8);
                Intrinsics.checkNotNull(binding);
                ((TextView) binding.emptyText).setVisibility(8);
            }

            UserDatabase userDatabase = database;
            Intrinsics.checkNotNull(userDatabase);
            // Fetches the records again. From here on, this list is the object shared with the
            // adapter and later read by onResume.
            items = userDatabase.historyDao().getAll();

            HistoryBinding historyBinding = binding;
            Intrinsics.checkNotNull(historyBinding);

            ((RecyclerView) historyBinding.recyclerView).setLayoutManager(new LinearLayoutManager(this));

            ArrayList items = this.items;
            HistoryBinding binding2 = binding;
            Intrinsics.checkNotNull(binding2);
            LottieAnimationView lottieAnimationView = (LottieAnimationView) binding2.emptyAnimation;
            HistoryBinding binding3 = binding;
            Intrinsics.checkNotNull(binding3);
            TextView textView = (TextView) binding3.emptyText;

            // The adapter's fields are assigned directly rather than through a constructor. The
            // adapter receives the list, this activity, both empty-state views and its own
            // database object.
            HistoryAdapter historyAdapter = new HistoryAdapter();
            historyAdapter.items = items;
            historyAdapter.activity = this;
            historyAdapter.animationView = lottieAnimationView;
            historyAdapter.emptyView = textView;

            RoomDatabase.Builder<UserDatabase> builder2 = Room.databaseBuilder(this, UserDatabase.class, "DATABASE_NAME_CALC1");
            builder2.allowMainThreadQueries();
            historyAdapter.database = builder2.build();
            adapter = historyAdapter;

            HistoryBinding binding4 = binding;
            Intrinsics.checkNotNull(binding4);
            ((RecyclerView) binding4.recyclerView).setAdapter(adapter);
            // Reverses the list the adapter already holds, in place, after setAdapter.
            // notifyDataSetChanged then makes the RecyclerView redraw in the reversed order, so
            // records returned as A, B, C are shown as C, B, A.
            Collections.reverse(items);
            Intrinsics.checkNotNull(adapter);
            adapter.notifyDataSetChanged();
            return;
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Evaluated again on every resume from the list shared with the adapter, using the same
        // visibility rule as onCreate.
        ArrayList arrayList = items;
        Intrinsics.checkNotNull(arrayList);
        if (arrayList.isEmpty()) {
            HistoryBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            ((RecyclerView) binding.recyclerView).setVisibility(8);
            HistoryBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            ((LottieAnimationView) binding2.emptyAnimation).setVisibility(0);
            HistoryBinding binding3 = this.binding;
            Intrinsics.checkNotNull(binding3);
            ((TextView) binding3.emptyText).setVisibility(0);
        } else {
            HistoryBinding binding4 = this.binding;
            Intrinsics.checkNotNull(binding4);
            ((RecyclerView) binding4.recyclerView).setVisibility(0);
            HistoryBinding binding5 = this.binding;
            Intrinsics.checkNotNull(binding5);
            ((LottieAnimationView) binding5.emptyAnimation).setVisibility(8);
            HistoryBinding binding6 = this.binding;
            Intrinsics.checkNotNull(binding6);
            ((TextView) binding6.emptyText).setVisibility(8);
        }
        ArrayList arrayList2 = items;
        Intrinsics.checkNotNull(arrayList2);
        // The banner is loaded and resumed only when the list holds four or more records. With
        // three or fewer, the container is hidden instead, so 3 records hide it and 4 load it.
        if (arrayList2.size() >= 4) {
            HistoryBinding binding7 = this.binding;
            Intrinsics.checkNotNull(binding7);
            FrameLayout frameLayout = (FrameLayout) binding7.bannerContainer;
            AdConfig.loadBanner(this, frameLayout);
            AdsHelper.resumeBanner();
            return;
        }
        HistoryBinding binding8 = this.binding;
        Intrinsics.checkNotNull(binding8);
        ((FrameLayout) binding8.bannerContainer).setVisibility(8);
    }
}
