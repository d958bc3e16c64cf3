/*
 * Material shape drawable that applies its shared state's interpolation lazily: setting dirty
 * makes the next draw copy the value in before drawing.
 */
package shape;

import android.graphics.Canvas;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * A Material shape drawn from its state; a changed interpolation marks it dirty and is taken on
 * the next draw.
 */
public class ShapedDrawable extends MaterialShapeDrawable {
    public final ShapedDrawableState drawableState;
    public boolean dirty;

    public ShapedDrawable(ShapedDrawableState state) {
        super(state.shapeModel);
        this.drawableState = state;
    }

    @Override
    public void draw(Canvas canvas) {
        if (dirty) {
            // Cleared before the call so one change costs one setInterpolation, not one per frame.
            dirty = false;
            setInterpolation(drawableState.interpolation);
        }
        drawShape(canvas);
    }

    /**
     * Draws through the superclass, skipping the dirty check.
     */
    public void drawShape(Canvas canvas) {
        super.draw(canvas);
    }
}
