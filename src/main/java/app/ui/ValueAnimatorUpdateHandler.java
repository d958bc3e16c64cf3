/*
 * Updates animation targets on each frame, with type choosing the branch. Type 0 sets a dropdown
 * end icon's alpha to the animator's float value; any other type advances a motion drawable.
 */
package app.ui;

import android.animation.ValueAnimator;

import layer.CompositeLayer;
import motion.AsyncMode;
import motion.MotionDrawable;

public final class ValueAnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    public ValueAnimatorUpdateHandler(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = type;
        Object obj = this.target;
        switch (i) {
            case 0:
                EndIconHandler handler = (DropdownIconHandler) obj;
                float alpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                handler.endIconView.setAlpha(alpha);
                break;
            default:
                MotionDrawable motionDrawable = (MotionDrawable) obj;
                AsyncMode asyncMode = motionDrawable.asyncMode;
                // A null async mode is treated as AUTOMATIC, so only an explicit ENABLED takes the
                // invalidate-only path. Every other mode pushes progress to the root layer at
                // once, which is skipped while no root layer exists.
                if (asyncMode == null) {
                    asyncMode = AsyncMode.AUTOMATIC;
                }
                if (asyncMode == AsyncMode.ENABLED) {
                    motionDrawable.invalidateSelf();
                } else {
                    CompositeLayer rootLayer = motionDrawable.rootLayer;
                    if (rootLayer != null) {
                        rootLayer.setProgress(motionDrawable.animator.getProgressValue());
                    }
                }
                break;
        }
    }
}
