/*
 * A row, horizontal by LinearLayout's default, that ends a text field. Its constructor creates the
 * end icon button and adds it as a child. It also carries the suffix text, a long-click listener
 * and the current EndIconHandler, which stays null until assigned.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;

/**
 * The end of a text field: the suffix and the end icon, with the handler that drives the icon.
 */
public class EndIconLayout extends LinearLayout {
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton endIconView;
    public CharSequence suffixText;
    public View.OnLongClickListener endIconLongClickListener;
    public EndIconHandler endIconHandler;

    public EndIconLayout(TextInputLayout textInputLayout) {
        // The row takes its context from the text field it belongs to.
        super(textInputLayout.getContext());
        this.textInputLayout = textInputLayout;
        this.endIconView = new CheckableImageButton(getContext());
        addView(endIconView);
    }

    public EndIconHandler getEndIconHandler() {
        return endIconHandler;
    }

    public boolean isEndIconVisible() {
        // Only VISIBLE counts as shown; INVISIBLE and GONE both read as hidden.
        return endIconView.getVisibility() == View.VISIBLE;
    }

    public void setEndIconVisible(boolean visible) {
        // Hiding uses GONE, so the icon also gives up its space in the row.
        endIconView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
