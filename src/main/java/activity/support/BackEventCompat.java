/*
 * Copies the touch position, gesture progress and swipe edge out of a platform back-gesture event
 * into final fields, reading each through the BackEventApi helper, so later code can use them
 * without the platform type; toString prints all four values.
 */
package activity.support;

import kotlin.jvm.internal.Intrinsics;

import android.window.BackEvent;

public final class BackEventCompat {

    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;

    /**
     * The event is rejected if null; all four values are read once here and never change
     * afterwards.
     */
    public BackEventCompat(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        BackEventApi helper = BackEventApi.INSTANCE;
        final float touchX = helper.getTouchX(backEvent);
        final float touchY = helper.getTouchY(backEvent);
        final float progress = helper.getProgress(backEvent);
        final int swipeEdge = helper.getSwipeEdge(backEvent);
        this.touchX = touchX;
        this.touchY = touchY;
        this.progress = progress;
        this.swipeEdge = swipeEdge;
    }

    @Override
    public final String toString() {
        return "BackEventCompat{touchX=" + this.touchX + ", touchY=" + this.touchY + ", progress=" + this.progress + ", swipeEdge=" + this.swipeEdge + "}";
    }
}
