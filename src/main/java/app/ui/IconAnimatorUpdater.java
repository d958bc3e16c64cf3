/*
 * Update listener that applies each animated value to the clear-text icon, either as alpha or as
 * scale.
 */
package app.ui;

import android.animation.ValueAnimator;

/**
 * Type 0 fades the clear-text icon, any other type scales it.
 */
public final class IconAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    private final ClearTextEndIconDelegate delegate;
    private final int type;

    public IconAnimatorUpdater(ClearTextEndIconDelegate delegate, int type) {
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        // The animator must produce Float values, such as one built with ValueAnimator.ofFloat;
        // any other type fails this cast.
        float value = (Float) animator.getAnimatedValue();
        if (type == 0) {
            delegate.endIconView.setAlpha(value);
        } else {
            // Both axes get the same value, so the icon scales evenly around its pivot.
            delegate.endIconView.setScaleX(value);
            delegate.endIconView.setScaleY(value);
        }
    }
}
