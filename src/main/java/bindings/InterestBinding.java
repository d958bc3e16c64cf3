/*
 * Keeps two views of the interest screen, the banner container and the back button, in final
 * fields set by the constructor.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Views of the interest screen (layout 0x7f0d0024) that InterestActivity keeps.
 */
public final class InterestBinding {
    public final FrameLayout adContainer;
    public final ImageView backButton;

    public InterestBinding(RelativeLayout root, FrameLayout adContainer, ImageView backButton, View child) {
        this.adContainer = adContainer;
        this.backButton = backButton;
    }
}
