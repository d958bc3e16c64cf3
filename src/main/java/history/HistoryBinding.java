/*
 * Holds the history screen's views as final fields assigned once in the constructor: the banner
 * slot, the back button, the list, and the empty-state animation and text.
 */
package history;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of the history screen's layout.
 */
public final class HistoryBinding {
    public final FrameLayout bannerContainer;
    public final ImageView backButton;
    public final LottieAnimationView emptyAnimation;
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    /**
     * The header view sits between the animation and the list in the parameter order, so arguments
     * must follow this order exactly.
     */
    public HistoryBinding(RelativeLayout root, FrameLayout bannerContainer, ImageView backButton,
                          LottieAnimationView emptyAnimation, View headerView, RecyclerView recyclerView,
                          TextView emptyText) {
        this.bannerContainer = bannerContainer;
        this.backButton = backButton;
        this.emptyAnimation = emptyAnimation;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
