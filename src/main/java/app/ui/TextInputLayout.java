/*
 * Material's text field, subclassed so helpers can reach its parts directly. The constructor
 * builds a StartIconLayout from Material's prefix view and start-icon id, and a fresh
 * EndIconLayout around this field. getCounterOverflowDescription gives the spoken text for an
 * over-long entry.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.internal.CollapsingTextHelper;

/**
 * Material's text field with the parts the app.ui helpers read: whether the hint is expanded,
 * the start and end layouts, the indicators and the hint's text helper.
 */
public class TextInputLayout extends com.google.android.material.textfield.TextInputLayout {
    public boolean hintExpanded;
    public final StartIconLayout startLayout;
    public final EndIconLayout endLayout;
    public final Indicators indicatorViewController = new Indicators();
    /**
     * Field initializers run right after the superclass constructor, so this helper and the
     * indicators already exist when the constructor body builds the layouts.
     */
    public final CollapsingTextHelper collapsingTextHelper = new CollapsingTextHelper(this);

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        startLayout = new StartIconLayout(getPrefixTextView(),
                findViewById(com.google.android.material.R.id.text_input_start_icon));
        // Built after super(...) has run, so the layout can take this field's context.
        endLayout = new EndIconLayout(this);
    }

    /** Read out while the text is longer than the counter allows; null otherwise. */
    public CharSequence getCounterOverflowDescription() {
        EditText editText = getEditText();
        int max = getCounterMaxLength();
        // Returns null when counting is off, there is no field, the limit is not positive, or the
        // text fits. With a limit of 10, a 10-character entry gives null and a 12-character entry
        // gives the overflow text filled in with 12 and 10.
        if (!isCounterEnabled() || editText == null || max <= 0 || editText.length() <= max) {
            return null;
        }
        return getContext().getString(
                com.google.android.material.R.string.character_counter_overflowed_content_description,
                editText.length(), max);
    }

    /** The error and helper lines under the field. */
    public static final class Indicators {
        /**
         * Null until assigned.
         */
        public AppCompatTextView errorView;
    }
}
