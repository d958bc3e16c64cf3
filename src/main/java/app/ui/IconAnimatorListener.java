/*
 * Animator listener that changes the clear-text icon's visibility at one edge of an animation.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Type 0 shows the clear-text icon when its animation starts; any other type hides it when its
 * animation ends.
 */
public final class IconAnimatorListener extends AnimatorListenerAdapter {
    private final ClearTextEndIconDelegate delegate;
    private final int type;

    public IconAnimatorListener(ClearTextEndIconDelegate delegate, int type) {
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // Showing at the start keeps the icon visible for the whole of its appearing animation.
        if (type == 0) {
            delegate.endLayout.setEndIconVisible(true);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Hiding at the end lets the disappearing animation play out fully before the icon goes
        // GONE.
        if (type != 0) {
            delegate.endLayout.setEndIconVisible(false);
        }
    }
}
