/*
 * Immutable holder for one row's views; the caller supplies every view and none is checked for
 * null, so a missing view fails only when it is used.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the unit converter's category row; the root row is also the click target.
 */
public final class ItemBinding {
    public final LinearLayout root;
    public final ImageView icon;
    public final TextView label;
    public final LinearLayout row;

    public ItemBinding(LinearLayout root, ImageView icon, TextView label, LinearLayout row) {
        this.root = root;
        this.icon = icon;
        this.label = label;
        this.row = row;
    }
}
