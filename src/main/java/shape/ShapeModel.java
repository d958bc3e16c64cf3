package shape;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * The corners and edges of a shape.
 */
public class ShapeModel extends ShapeAppearanceModel {
}
