/*
 * Holds the two drawables and the view they are drawn over; all three are fixed at construction,
 * so one fader serves one host view.
 */
package overlay;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A scroll overlay of two drawables over a host view, faded in and out together.
 */
public class OverlayFader {
    public final Drawable firstDrawable;
    public final Drawable secondDrawable;
    public final View hostView;

    public OverlayFader(Drawable firstDrawable, Drawable secondDrawable, View hostView) {
        this.firstDrawable = firstDrawable;
        this.secondDrawable = secondDrawable;
        this.hostView = hostView;
    }
}
