/*
 * Holds the home screen's views as final fields assigned once in the constructor. The settings
 * icon arrives as its own parameter and is stored as menuItem4. Items 0 to 3 and 5 to 12 map
 * straight onto the matching fields.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * The views of the Home screen (layout activity_home) that HomeActivity and its listeners use.
 * menuItem4 is the settings icon; the other twelve items open the calculator screens.
 */
public final class ActivityHomeBinding {
    // Holds the bottom native ad; hidden while the rate dialog is up.
    public final FrameLayout bottomContainer;
    /**
     * The items are declared as View, so their RelativeLayout or LinearLayout types are not
     * visible through the binding and listeners handle them all alike.
     */
    public final View menuItem0;
    public final View menuItem1;
    public final View menuItem2;
    public final View menuItem3;
    public final View menuItem4;
    public final View menuItem5;
    public final View menuItem6;
    public final View menuItem7;
    public final View menuItem8;
    public final View menuItem9;
    public final View menuItem10;
    public final View menuItem11;
    public final View menuItem12;
    public final FrameLayout nativeAdContainer;
    public final FrameLayout topNativeAdContainer;

    public ActivityHomeBinding(RelativeLayout root, FrameLayout bottomContainer, ImageView settingsImage,
            RelativeLayout item0, LinearLayout item1, LinearLayout item2, LinearLayout item3,
            LinearLayout item5, LinearLayout item6, LinearLayout item7, LinearLayout item8,
            RelativeLayout item9, LinearLayout item10, RelativeLayout item11, LinearLayout item12,
            FrameLayout nativeAdContainer, FrameLayout topNativeAdContainer) {
        this.bottomContainer = bottomContainer;
        // Slot 4 takes the settings image because the parameter list has no item4; keep this
        // pairing when adding or reordering items.
        this.menuItem4 = settingsImage;
        this.menuItem0 = item0;
        this.menuItem1 = item1;
        this.menuItem2 = item2;
        this.menuItem3 = item3;
        this.menuItem5 = item5;
        this.menuItem6 = item6;
        this.menuItem7 = item7;
        this.menuItem8 = item8;
        this.menuItem9 = item9;
        this.menuItem10 = item10;
        this.menuItem11 = item11;
        this.menuItem12 = item12;
        // Two separate native ad slots are kept, and the activity fills each one on its own.
        this.nativeAdContainer = nativeAdContainer;
        this.topNativeAdContainer = topNativeAdContainer;
    }
}
