/*
 * Constant state for shaped drawables: it carries the shape model and the corner interpolation,
 * and its copy constructor takes both from another state, sharing the same model object.
 */
package shape;

import android.graphics.drawable.Drawable;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * What shaped drawables share: the shape, and how far its corners are drawn (interpolation, 0 to 1).
 */
public abstract class ShapedDrawableState extends Drawable.ConstantState {
    public final ShapeAppearanceModel shapeModel;
    public float interpolation = 1f;

    public ShapedDrawableState(ShapeAppearanceModel shapeModel) {
        this.shapeModel = shapeModel;
    }

    public ShapedDrawableState(ShapedDrawableState other) {
        this.shapeModel = other.shapeModel;
        this.interpolation = other.interpolation;
    }

    @Override
    public int getChangingConfigurations() {
        // Zero: no configuration change makes this shared state stale.
        return 0;
    }
}
