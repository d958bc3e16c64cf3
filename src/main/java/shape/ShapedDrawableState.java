package shape;

import android.graphics.drawable.Drawable;

/**
 * What shaped drawables share: the shape, and how far its corners are drawn (interpolation, 0 to 1).
 */
public abstract class ShapedDrawableState extends Drawable.ConstantState {
    public final ShapeModel shapeModel;
    public float interpolation = 1f;

    public ShapedDrawableState(ShapeModel shapeModel) {
        this.shapeModel = shapeModel;
    }

    public ShapedDrawableState(ShapedDrawableState other) {
        this.shapeModel = other.shapeModel;
        this.interpolation = other.interpolation;
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }
}
