package app.picker;

import android.widget.TextView;

/**
 * Views of the unit converter's unit-name row, whose root is the text view itself.
 */
public final class DatePickerCallback {
    public final TextView textView;

    public DatePickerCallback(TextView root, TextView textView) {
        this.textView = textView;
    }
}
