/*
 * Holds the splash screen's root and ad container, set once in the constructor.
 */
package layouts;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * The splash screen's views: the root and the ad container.
 */
public final class SplashBinding {
    public final RelativeLayout root;
    public final FrameLayout adContainer;

    public SplashBinding(RelativeLayout root, FrameLayout adContainer) {
        this.root = root;
        this.adContainer = adContainer;
    }
}
