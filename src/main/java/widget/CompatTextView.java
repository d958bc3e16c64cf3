package widget;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view with AppCompat's tinting and text features.
 */
public class CompatTextView extends AppCompatTextView {

    public CompatTextView(Context context) {
        super(context);
    }
}
