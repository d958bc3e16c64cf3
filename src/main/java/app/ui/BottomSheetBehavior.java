/*
 * Extends Material's bottom sheet behaviour only to expose a public field for the sheet's shape
 * drawable, which starts null.
 */
package app.ui;

import android.view.View;

import shape.ShapedDrawable;

/**
 * Material's bottom sheet behaviour with the sheet's shape drawable, whose corners animate as
 * the sheet expands.
 */
public class BottomSheetBehavior<V extends View> extends com.google.android.material.bottomsheet.BottomSheetBehavior<V> {
    public ShapedDrawable materialShapeDrawable;
}
