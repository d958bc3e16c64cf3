/*
 * Inserts a key's text into the expression field at the cursor and moves the cursor after what was
 * inserted. Index 0 puts a "×" first when the text follows a number-like character. Any other
 * index is the number path, which adds further steps. Just after an evaluation it either keeps the
 * result, when it ends in an operator, or clears the field. It then may insert an implicit "×",
 * refuses input when isNumberTooLong says so, and otherwise falls back to insertToken. Each branch
 * clears justEvaluated before returning.
 */
package app.listeners;

import android.text.Editable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.calculator.unit.converter.Activity.ScientificMainActivity;
import com.calculator.unit.converter.R;

public final class CalculatorInputClickListener implements View.OnClickListener {
    public final ScientificMainActivity activity;
    public final String text;
    public final View view;
    public final int index;

    public CalculatorInputClickListener(ScientificMainActivity mainActivity, View view, String str, int i) {
        this.index = i;
        this.activity = mainActivity;
        this.view = view;
        this.text = str;
    }

    @Override
    public final void onClick(View view) {
        String text = this.text;
        View view2 = this.view;
        ScientificMainActivity mainActivity = this.activity;
        switch (this.index) {
            case 0:
                view2.startAnimation(AnimationUtils.loadAnimation(mainActivity, R.anim.btn_anim));
                if (mainActivity.justEvaluated) {
                    mainActivity.justEvaluated = false;
                }
                Editable text2 = mainActivity.binding.expressionInput.getText();
                int selectionStart = mainActivity.binding.expressionInput.getSelectionStart();
                String obj = text2.toString();
                // Tests the character before the cursor. A digit, ')', 'e' or the character with
                // code 960 gets a "×" first, so "2" followed by the text becomes "2×" plus the text.
                if (!obj.isEmpty() && selectionStart > 0) {
                    char charAt = obj.charAt(selectionStart - 1);
                    if (Character.isDigit(charAt) || charAt == ')' || charAt == (char) 960 || charAt == 'e') {
                        text2.insert(selectionStart, "×");
                        // The sign goes in at the cursor, and selectionStart is advanced by that
                        // one character.
                        selectionStart++;
                    }
                }
                text2.insert(selectionStart, text);
                // Worked case: expression "12" with the cursor at 2 and text "(". A "×" goes in at
                // 2, the cursor becomes 3, "(" goes in at 3, giving "12×(", and the selection
                // lands at 1 + 3 = 4.
                mainActivity.binding.expressionInput.setSelection(text.length() + selectionStart);
                return;
            default:
                view2.startAnimation(AnimationUtils.loadAnimation(mainActivity, R.anim.btn_anim));
                Editable text3 = mainActivity.binding.expressionInput.getText();
                int selectionStart2 = mainActivity.binding.expressionInput.getSelectionStart();
                String obj2 = text3.toString();
                // After an evaluation, a trailing operator keeps the result so the new text
                // continues it. Anything else empties the field and restarts at position 0.
                if (mainActivity.justEvaluated) {
                    if (ScientificMainActivity.isAfterExponent(selectionStart2, obj2)) {
                        text3.insert(selectionStart2, "×" + text);
                        mainActivity.binding.expressionInput.setSelection(("×" + text).length() + selectionStart2);
                        mainActivity.justEvaluated = false;
                        return;
                    }
                    if (!obj2.isEmpty() && String.valueOf(obj2.charAt(obj2.length() - 1)).matches("[+\\-×÷*/%^]")) {
                        mainActivity.justEvaluated = false;
                    } else {
                        mainActivity.binding.expressionInput.setText("");
                        // setText replaces the Editable, so the checks below read the cleared one.
                        text3 = mainActivity.binding.expressionInput.getText();
                        selectionStart2 = 0;
                        mainActivity.justEvaluated = false;
                    }
                }
                // Takes precedence over the digit-count check, so text inserted after an exponent
                // is prefixed with "×" even when the number is already long.
                if (ScientificMainActivity.isAfterExponent(selectionStart2, obj2)) {
                    text3.insert(selectionStart2, "×" + text);
                    mainActivity.binding.expressionInput.setSelection(("×" + text).length() + selectionStart2);
                    return;
                } else if (ScientificMainActivity.isNumberTooLong(text3, selectionStart2)) {
                    // Nothing is inserted and the cursor does not move; only the toast appears.
                    Toast.makeText(mainActivity, "can not enter more then 14 digits", 0).show();
                    return;
                } else {
                    if (selectionStart2 > 0) {
                        int i3 = selectionStart2 - 1;
                        // Applies only when the text starts with a digit and the character before
                        // the cursor has code 960 or is 'e'.
                        if ((text3.charAt(i3) == 960 || text3.charAt(i3) == 'e') && Character.isDigit(text.charAt(0))) {
                            // If the cursor is at the end, or the next character is not code 215,
                            // a "×" is added. For example "e" with the cursor at 1 and text "7"
                            // becomes "e×7" with the cursor at 3.
                            if (selectionStart2 == text3.length() || text3.charAt(selectionStart2) != 215) {
                                text3.insert(selectionStart2, "×" + text);
                                mainActivity.binding.expressionInput.setSelection(("×" + text).length() + selectionStart2);
                                return;
                            }
                            // The next character already has code 215, so the text goes in after
                            // it. "e×" with the cursor at 1 and text "7" gives "e×7" with the
                            // cursor at 3.
                            int length = selectionStart2 + 1;
                            text3.insert(length, text);
                            mainActivity.binding.expressionInput.setSelection(text.length() + length);
                            return;
                        }
                    }
                    // When no special case applies, the text is passed as both arguments of
                    // insertToken.
                    mainActivity.insertToken(text, text);
                    return;
                }
        }
    }
}
