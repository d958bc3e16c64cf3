/*
 * Reacts to edits of a calculator or converter field, with mode picking which host screen is
 * updated. Modes 0 and 1 recompute on every change. Mode 2 refreshes a live preview and adds
 * implicit multiplication signs. Any other mode recomputes a unit conversion once the edit is
 * done. signAt carries one pending position from onTextChanged to the afterTextChanged call that
 * follows it.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.calculator.unit.converter.Activity.GSTActivity;
import com.calculator.unit.converter.Activity.MainActivity;
import com.calculator.unit.converter.Activity.ScientificMainActivity;
import com.calculator.unit.converter.Activity.UnitConverterActivity;

public final class ConverterTextWatcher implements TextWatcher {

    /**
     * Must match the host's class: 0 GSTActivity, 1 MainActivity, 2 ScientificMainActivity, any
     * other value UnitConverterActivity. A mismatch throws ClassCastException on the first edit.
     */
    public final int mode;
    public final BaseScreenActivity host;
    // Mode 2: where a "×" is due before the digit just typed, or -1.
    private int signAt = -1;

    public ConverterTextWatcher(BaseScreenActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0:
                GSTActivity.updateResult((GSTActivity) host);
                return;
            case 1: {
                MainActivity activity = (MainActivity) host;
                activity.evaluateExpression();
                EditText display = activity.binding.display;
                display.setSelection(display.getText().length());
                return;
            }
            case 2: {
                ScientificMainActivity activity = (ScientificMainActivity) host;
                // A digit typed right after π, e or ')' gets an implicit multiplication sign before it
                // (inserted in afterTextChanged, where the text may be changed).
                if (count == 1 && start > 0) {
                    char current = s.charAt(start);
                    char previous = s.charAt(start - 1);
                    // Example: with "π" shown and "5" typed, start is 1 and count is 1, so signAt
                    // becomes 1.
                    if (Character.isDigit(current) && previous == '\u03c0') {
                        signAt = start;
                    } else if (Character.isDigit(current) && previous == 'e') {
                        signAt = start;
                    } else if (Character.isDigit(current) && previous == ')') {
                        signAt = start;
                    }
                }
                // Gets the text before any "×" is added; the insertion fires this method again
                // with the updated text.
                activity.updatePreview(s.toString());
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (mode) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                if (signAt > 0) {
                    int at = signAt;
                    // Cleared before the insert because s.insert re-enters this watcher. On that
                    // re-entry the new character is '×', not a digit, so no second sign is queued.
                    signAt = -1;
                    s.insert(at, "\u00d7");
                    ((ScientificMainActivity) host).binding.display.setSelection(at + 2);
                }
                return;
            default:
                UnitConverterActivity converter = (UnitConverterActivity) host;
                converter.updateConversion(converter.binding.fromUnitText.getText().toString(), converter.binding.toUnitText.getText().toString());
                return;
        }
    }
}
