/*
 * Supplies the three intro pages, creating each by index through IntroPage.newInstance.
 */
package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The three intro pages.
 */
public final class IntroPagerAdapter extends FragmentPagerAdapter {

    public IntroPagerAdapter(FragmentManager fragmentManager) {
        // Only the visible page is resumed; the others stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return IntroPage.newInstance(position);
    }

    @Override
    public int getCount() {
        // Must match the length of IntroPage's image and text arrays.
        return 3;
    }
}
