/*
 * Routes animator frames to one of four targets by type. The targets are the hint's expansion
 * fraction in a text input layout, a redraw of an indicator drawable, the interpolation of a
 * bottom sheet's shape drawable, or the alpha of two drawables in an overlay fader.
 */
package app.ui;

import android.animation.ValueAnimator;


import indicator.IndicatorDrawable;
import overlay.OverlayFader;
import shape.ShapedDrawable;
import shape.ShapedDrawableState;

public final class ValueAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    public ValueAnimatorUpdater(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = type;
        Object obj = this.target;
        switch (i) {
            case 0:
                float fraction = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ((TextInputLayout) obj).collapsingTextHelper.setExpansionFraction(fraction);
                break;
            case 1:
                ((IndicatorDrawable) obj).invalidateSelf();
                break;
            case 2:
                float value = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ShapedDrawable materialShapeDrawable = ((BottomSheetBehavior) obj).materialShapeDrawable;
                if (materialShapeDrawable != null) {
                    ShapedDrawableState materialShapeDrawableState = materialShapeDrawable.drawableState;
                    // Only a changed value marks the shape dirty and redraws it, so repeated
                    // frames with the same value cost nothing.
                    if (materialShapeDrawableState.interpolation != value) {
                        materialShapeDrawableState.interpolation = value;
                        materialShapeDrawable.dirty = true;
                        materialShapeDrawable.invalidateSelf();
                    }
                }
                break;
            default:
                // The animated fraction is scaled to 0 to 255 and truncated, so 0.5 gives 127.
                // Both drawables get the same alpha before the host view redraws.
                int alpha = (int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * 255.0f);
                OverlayFader fader = (OverlayFader) obj;
                fader.firstDrawable.setAlpha(alpha);
                fader.secondDrawable.setAlpha(alpha);
                fader.hostView.invalidate();
                break;
        }
    }
}
