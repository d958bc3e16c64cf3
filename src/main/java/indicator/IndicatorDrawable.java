package indicator;

import android.graphics.drawable.Drawable;

/**
 * A progress indicator's drawable, redrawn on each frame of its animation.
 */
public abstract class IndicatorDrawable extends Drawable {
}
