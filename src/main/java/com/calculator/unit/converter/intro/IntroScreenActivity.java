/*
 * Runs the onboarding pager: the adapter supplies the pages, IntroPageListener receives page
 * changes with this activity as its target, and updateIndicators restyles the three card dots and
 * rebinds the tap handlers. A tap on the last page hands off to MainActivity, records that
 * onboarding was seen, and closes this screen.
 */
package com.calculator.unit.converter.intro;

import storage.PreferenceStore;

import app.listeners.BaseScreenActivity;

import app.util.ViewBinder;

import pager.IntroPageListener;
import pager.IntroPagerAdapter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.calculator.unit.converter.Activity.MainActivity;
import com.calculator.unit.converter.R;

import java.util.ArrayList;

import locale.LanguageSetter;

/**
 * Three-page onboarding. Finishing it opens MainActivity and stores "onBoard_show" = true
 * in the "check" preferences.
 */
public class IntroScreenActivity extends BaseScreenActivity {

    /**
     * The editor for the check preferences, kept as a field so both click handlers can write the
     * onboarding flag.
     */
    public SharedPreferences.Editor checkPrefsEditor;

    public ViewPager pager;

    public int pageCount;

    public PreferenceStore helper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The saved language is applied before setContentView, so the layout inflates with that
        // locale's strings.
        LanguageSetter.setLanguage(getSharedPreferences("language_change", MODE_PRIVATE).getString("check_language", ""), IntroScreenActivity.this);
        setContentView(R.layout.activity_intro_screen);
        ViewBinder.logScreen("IntroScreenActivity");
        helper = new PreferenceStore(this);
        checkPrefsEditor = getSharedPreferences("check", MODE_PRIVATE).edit();

        pageCount = 3;

        pager = findViewById(R.id.vpPager);
        IntroPagerAdapter pagerAdapter = new IntroPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);

        // Draws the indicators for the pager's starting page before any swipe.
        updateIndicators();

        IntroPageListener onPageChangeListener = new IntroPageListener(this);
        pager.addOnPageChangeListener(onPageChangeListener);
    }

    /**
     * Finds the views on each call, so it can be called again after any page change. The current
     * page's card is 24 dp wide and orange; the others are 10 dp and grey.
     */
    public final void updateIndicators() {

        CardView cardView1 = findViewById(R.id.cardOne);
        CardView cardView2 = findViewById(R.id.cardTwo);
        CardView cardView3 = findViewById(R.id.cardThree);

        RelativeLayout rel = findViewById(R.id.rel);

        TextView done = findViewById(R.id.done);

        if (pager.getCurrentItem() == 0) {
            done.setText(R.string.next);

            setCardWidth(cardView1, 24);
            setCardWidth(cardView2, 10);
            setCardWidth(cardView3, 10);

            cardView1.setCardBackgroundColor(Color.parseColor("#FF9041"));
            cardView2.setCardBackgroundColor(Color.parseColor("#9C9C9C"));
            cardView3.setCardBackgroundColor(Color.parseColor("#9C9C9C"));

        } else if (pager.getCurrentItem() == 1) {
            done.setText(R.string.next);

            setCardWidth(cardView1, 10);
            setCardWidth(cardView2, 24);
            setCardWidth(cardView3, 10);

            cardView1.setCardBackgroundColor(Color.parseColor("#9C9C9C"));
            cardView2.setCardBackgroundColor(Color.parseColor("#FF9041"));
            cardView3.setCardBackgroundColor(Color.parseColor("#9C9C9C"));
        } else if (pager.getCurrentItem() == 2) {
            // On the last page the button text is cleared, but the rel area and done still accept
            // the tap that finishes onboarding.
            done.setText("");

            setCardWidth(cardView1, 10);
            setCardWidth(cardView2, 10);
            setCardWidth(cardView3, 24);

            cardView1.setCardBackgroundColor(Color.parseColor("#9C9C9C"));
            cardView2.setCardBackgroundColor(Color.parseColor("#9C9C9C"));
            cardView3.setCardBackgroundColor(Color.parseColor("#FF9041"));
        } else {
            // An index outside 0 to 2 leaves every card narrow and grey.
            done.setText(R.string.next);

            setCardWidth(cardView1, 10);
            setCardWidth(cardView2, 10);
            setCardWidth(cardView3, 10);

            cardView1.setCardBackgroundColor(Color.parseColor("#9C9C9C"));
            cardView2.setCardBackgroundColor(Color.parseColor("#9C9C9C"));
            cardView3.setCardBackgroundColor(Color.parseColor("#9C9C9C"));
        }

        // rel and done get the same handler: on page 2 it finishes onboarding, and on pages 0 and
        // 1 it animates to the next page, for example 1 to 2. setOnClickListener replaces the
        // earlier listener, so repeated calls do not stack handlers.
        rel.setOnClickListener(v -> {
            if (pager.getCurrentItem() == 2) {
                Intent in = new Intent(IntroScreenActivity.this, MainActivity.class);
                startActivity(in);

                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                checkPrefsEditor.putBoolean("onBoard_show", true);
                checkPrefsEditor.apply();

                finish();
            } else {
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            }

        });

        done.setOnClickListener(v -> {
            if (pager.getCurrentItem() == 2) {
                Intent in = new Intent(IntroScreenActivity.this, MainActivity.class);
                startActivity(in);

                checkPrefsEditor.putBoolean("onBoard_show", true);
                checkPrefsEditor.apply();

                finish();
            } else {
                pager.setCurrentItem(pager.getCurrentItem() + 1, true);
            }
        });
    }

    /**
     * Converts dp to pixels with the display density and truncates the result; for example, at
     * density 2.75, 24 dp gives 66 px and 10 dp gives 27 px (27.5 truncated).
     */
    public final void setCardWidth(CardView cardView, int dpWidth) {
        ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
        float scale = getResources().getDisplayMetrics().density;
        int widthInDp = (int) (dpWidth * scale);
        layoutParams.width = widthInDp;
        // Setting the layout params again is what makes the card lay out with the new width.
        cardView.setLayoutParams(layoutParams);
    }
}
