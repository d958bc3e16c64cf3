/*
 * Passes only page selection to the intro activity, which refreshes its dots and button; scroll
 * progress and scroll state are ignored, so nothing changes while a page is being dragged.
 */
package pager;

import androidx.viewpager.widget.ViewPager;

import com.calculator.unit.converter.intro.IntroScreenActivity;

/**
 * Updates the intro's page dots and button when the page changes.
 */
public final class IntroPageListener implements ViewPager.OnPageChangeListener {
    public final IntroScreenActivity activity;

    public IntroPageListener(IntroScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.updateIndicators();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
