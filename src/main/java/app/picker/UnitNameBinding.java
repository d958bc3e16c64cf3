/*
 * Immutable holder exposing the row's TextView, as passed to the constructor, through textView.
 */
package app.picker;

import android.widget.TextView;

/**
 * Views of the unit converter's unit-name row, whose root is the text view itself.
 */
public final class UnitNameBinding {
    public final TextView textView;

    public UnitNameBinding(TextView root, TextView textView) {
        this.textView = textView;
    }
}
