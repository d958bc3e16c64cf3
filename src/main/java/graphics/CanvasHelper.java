/*
 * Static wrapper for Canvas.clipOutRect, which exists only from API 26, so callers must check the
 * API level before calling it.
 */
package graphics;

import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * Canvas calls of API 26 and up.
 */
public final class CanvasHelper {
    private CanvasHelper() {
    }

    public static boolean clipOutRect(Canvas canvas, RectF rect) {
        return canvas.clipOutRect(rect);
    }
}
