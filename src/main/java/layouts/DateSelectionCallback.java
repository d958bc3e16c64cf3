package layouts;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * The splash screen's views: the root and the ad container.
 */
public final class DateSelectionCallback {
    public final RelativeLayout root;
    public final FrameLayout adContainer;

    public DateSelectionCallback(RelativeLayout root, FrameLayout adContainer) {
        this.root = root;
        this.adContainer = adContainer;
    }
}
