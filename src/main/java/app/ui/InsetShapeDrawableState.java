/*
 * Holds the inset rectangle beside the shape state and builds InsetShapeDrawable instances from
 * it, so drawables created from one state share one rectangle.
 */
package app.ui;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.material.shape.ShapeAppearanceModel;
import shape.ShapedDrawableState;

public final class InsetShapeDrawableState extends ShapedDrawableState {
    public final RectF insetBounds;

    @Override
    public final Drawable newDrawable() {
        InsetShapeDrawable insetShapeDrawable = new InsetShapeDrawable(this);
        // The drawable's constructor does not assign its state field, so it is set here. drawShape
        // reads that field and would fail on null without this step.
        insetShapeDrawable.state = this;
        insetShapeDrawable.invalidateSelf();
        return insetShapeDrawable;
    }

    public InsetShapeDrawableState(ShapeAppearanceModel shapeModel, RectF rectF) {
        super(shapeModel);
        this.insetBounds = rectF;
    }

    public InsetShapeDrawableState(InsetShapeDrawableState insetShapeDrawableState) {
        super(insetShapeDrawableState);
        // A copy keeps a reference to the same RectF rather than getting a new one.
        this.insetBounds = insetShapeDrawableState.insetBounds;
    }
}
