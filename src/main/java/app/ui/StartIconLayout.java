/*
 * Plain holder that pairs a text field's prefix view with its start icon view; both references are
 * fixed at construction.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

/**
 * The start of a text field: the prefix and the start icon.
 */
public class StartIconLayout {
    public final TextView prefixView;
    public final View startIconView;

    public StartIconLayout(TextView prefixView, View startIconView) {
        this.prefixView = prefixView;
        this.startIconView = startIconView;
    }
}
