/*
 * Extends the Lottie drawable with an async setting, a root composite layer and its own animator,
 * whose float value runs from 0 to 1.
 */
package motion;

import android.animation.ValueAnimator;

import com.airbnb.lottie.LottieDrawable;

import layer.CompositeLayer;

/**
 * An animation drawable: on each frame of its animator, the root layer takes the progress.
 */
public class MotionDrawable extends LottieDrawable {
    public AsyncMode asyncMode;
    public CompositeLayer rootLayer;
    public final ProgressAnimator animator = new ProgressAnimator();

    /** Runs the animation from 0 to 1. */
    public static class ProgressAnimator extends ValueAnimator {
        public ProgressAnimator() {
            setFloatValues(0f, 1f);
        }

        public float getProgressValue() {
            // The cast holds because setFloatValues in the constructor makes every animated value
            // a Float.
            return (Float) getAnimatedValue();
        }
    }
}
