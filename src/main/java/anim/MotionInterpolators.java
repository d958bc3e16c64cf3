package anim;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * The default interpolators of the end icon's fade and scale.
 */
public final class MotionInterpolators {
    public static final TimeInterpolator FADE = new LinearInterpolator();
    public static final TimeInterpolator SCALE = new LinearOutSlowInInterpolator();

    private MotionInterpolators() {
    }
}
