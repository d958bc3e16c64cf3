/*
 * Draws a shaped background everywhere except a rectangular inset area held in its state.
 * setInsets updates that area in place and redraws only when it changes, and mutate gives the
 * drawable a new state object.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;

import graphics.CanvasHelper;
import shape.ShapedDrawable;
import shape.ShapedDrawableState;

public final class InsetShapeDrawable extends ShapedDrawable {
    public static final int INITIAL_VALUE = 0;
    public InsetShapeDrawableState state;

    @Override
    public final void drawShape(Canvas canvas) {
        // An empty inset rectangle means there is nothing to cut out, so the shape is drawn
        // without clipping.
        if (this.state.insetBounds.isEmpty()) {
            super.drawShape(canvas);
            return;
        }
        // Draw everything except the inset area
        canvas.save();
        // The Region.Op form of clipRect is deprecated from API 26, so newer versions clip through
        // the helper. save and restore keep this clip from reaching later drawing.
        if (Build.VERSION.SDK_INT >= 26) {
            CanvasHelper.clipOutRect(canvas, this.state.insetBounds);
        } else {
            canvas.clipRect(this.state.insetBounds, Region.Op.DIFFERENCE);
        }
        super.drawShape(canvas);
        canvas.restore();
    }

    @Override
    public final Drawable mutate() {
        // The copy constructor reuses the source's insetBounds object, so setInsets after mutate
        // changes the rectangle seen by every state that shares it.
        this.state = new InsetShapeDrawableState(this.state);
        return this;
    }

    public final void setInsets(float left, float top, float right, float bottom) {
        RectF rectF = this.state.insetBounds;
        // Returning on an unchanged rectangle avoids an invalidate and redraw when the same insets
        // are set again.
        if (left == rectF.left && top == rectF.top && right == rectF.right && bottom == rectF.bottom) {
            return;
        }
        rectF.set(left, top, right, bottom);
        invalidateSelf();
    }

    public InsetShapeDrawable(ShapedDrawableState shapedDrawableState) {
        super(shapedDrawableState);
    }
}
