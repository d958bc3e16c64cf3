/*
 * Handles the scientific keypad's special keys, with $case fixed at construction selecting the
 * key. Most cases play the activity's buttonAnimation on their button, then either edit the
 * display's Editable at the cursor or rewrite the whole display text. Several keys read and clear
 * the activity's justEvaluated flag, so input after a result either replaces that result or
 * extends it. Equals passes the work to the activity's isIncompleteExpression, evaluateExpression,
 * formatResult, saveToHistory and calculate. The angle key flips degreeMode, saves it in
 * SharedPreferences and re-runs updatePreview.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.calculator.unit.converter.Activity.ScientificMainActivity;
import com.calculator.unit.converter.R;

public final class ScientificClickListener implements View.OnClickListener {
    public final ScientificMainActivity activity;
    /**
     * Key selector: 0 is the decimal point, 1 power, 2 reciprocal, 3 clear, 4 backspace, 5 equals,
     * 6 back navigation, 7 the degree/radian toggle, 8 sign change, 9 factorial, 10 e and 11 π.
     * Any other value is the square key.
     */
    public final int $case;

    public ScientificClickListener(ScientificMainActivity scientificMainActivity, int i) {
        this.$case = i;
        this.activity = scientificMainActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.$case) {
            case 0:
                ScientificMainActivity activity = this.activity;
                activity.binding.buttonDecimal.startAnimation(activity.buttonAnimation);
                Editable text = activity.binding.display.getText();
                // The point key is driven by the cursor position: the number to the left of the
                // cursor, not the end of the text, decides whether a point is allowed.
                int index = activity.binding.display.getSelectionStart();

                // Check if current number part is too long
                if (ScientificMainActivity.isNumberTooLong(text, index)) {
                    // Find the current number part to check if it contains a decimal
                    int start = index - 1;
                    // Walks left from the cursor over digits and points; start ends one before the
                    // number, so subSequence(start + 1, index) is that number. For example,
                    // "7+123" with the cursor at 5 gives "123".
                    while (start >= 0 && (Character.isDigit(text.charAt(start)) || text.charAt(start) == '.')) {
                        start--;
                    }

                    String currentNumber = text.subSequence(start + 1, index).toString();
                    // An overlong number that already has a point is let through, because a second
                    // point is not inserted below anyway; only a whole number is blocked here.
                    if (!currentNumber.contains(".")) {
                        // Don't allow more digits if we're in a whole number
                        Toast.makeText(activity, "can not enter more then 14 digits", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // Right after a result the display is replaced by "0." rather than extended, and
                // the flag is cleared so that later keys append.
                if (activity.justEvaluated) {
                    activity.binding.display.setText("0.");
                    activity.binding.display.setSelection(2);
                    activity.justEvaluated = false;
                } else if (text.length() == 0) {
                    // An empty display gets a leading zero, so the first press shows "0." with the
                    // cursor after it.
                    text.insert(0, "0.");
                    activity.binding.display.setSelection(2);
                } else {
                    // Find start of current number part
                    int numberStart = index - 1;
                    while (numberStart >= 0 && (Character.isDigit(text.charAt(numberStart)) || text.charAt(numberStart) == '.')) {
                        numberStart--;
                    }

                    CharSequence currentNumber = text.subSequence(numberStart + 1, index);
                    // When the number already has a point, nothing is inserted. Otherwise a bare
                    // point goes after a digit, and "0." goes at the start or after one of + - × ÷
                    // * / % ^. So "12" with the cursor at 2 becomes "12." at 3, while "12+" at 3
                    // becomes "12+0." at 5.
                    if (!currentNumber.toString().contains(".")) {
                        // Check if we need to add "0." for cases like after operator
                        if (index != 0 && !String.valueOf(text.charAt(index - 1)).matches("[+\\-×÷*/%^]")) {
                            // If previous char is not an operator, just add decimal
                            text.insert(index, ".");
                            activity.binding.display.setSelection(index + 1);
                        } else {
                            // If at the start or after operator, add "0."
                            text.insert(index, "0.");
                            activity.binding.display.setSelection(index + 2);
                        }
                    }
                }
                break;
            case 1:
                ScientificMainActivity activity2 = this.activity;
                activity2.binding.buttonPower.startAnimation(activity2.buttonAnimation);
                // Clearing the flag keeps the result on the display so the exponent extends it.
                if (activity2.justEvaluated) {
                    activity2.justEvaluated = false;
                }

                // Get current display
                String power = activity2.binding.display.getText().toString();
                if (power.isEmpty()) {
                    // Empty display
                    Toast.makeText(activity2, "Invalid format used", Toast.LENGTH_SHORT).show();
                } else {
                    // Simply add ^( operator
                    activity2.binding.display.setText(power + "^(");
                    // The power key always appends "^(" at the end of the text, whatever the
                    // cursor position, and moves the cursor to the end. For example, "3" becomes
                    // "3^(".
                    activity2.binding.display.setSelection(activity2.binding.display.getText().length());
                }
                break;
            case 2:
                ScientificMainActivity activity3 = this.activity;
                activity3.binding.buttonReciprocal.startAnimation(activity3.buttonAnimation);


                String reciprocal = activity3.binding.display.getText().toString();
                // An empty display starts with "1÷" so the number typed next becomes the divisor.
                // Otherwise "×1÷" is appended at the end, so "5" becomes "5×1÷". justEvaluated is
                // left unchanged.
                if (reciprocal.isEmpty()) {
                    // Empty display
                    activity3.binding.display.append("1÷");
                } else {
                    // Append ×1÷ to the expression
                    activity3.binding.display.setText(reciprocal + "×1÷");
                    activity3.binding.display.setSelection(activity3.binding.display.getText().length());
                }
                break;
            case 3:
                ScientificMainActivity activity4 = this.activity;
                activity4.binding.buttonClear.startAnimation(activity4.buttonAnimation);
                // Clear empties only the display and preview text; justEvaluated keeps its value.
                activity4.binding.display.setText("");
                activity4.binding.preview.setText("");
                 break;
            case 4:
                ScientificMainActivity activity5 = this.activity;
                activity5.binding.buttonBackspace.startAnimation(activity5.buttonAnimation);
                Editable editableBackspace = activity5.binding.display.getText();
                int cursorPos = activity5.binding.display.getSelectionStart();

                // Nothing is deleted when the cursor is at 0. Whole function names are matched
                // before the single-character case, because deleting one character of "sin(" would
                // leave "sin" behind.
                if (cursorPos > 0) {
                    // When the cursor follows "sin(", "cos(", "tan(" or "log(", all four
                    // characters go in one press. For example, "2×sin(" becomes "2×".
                    // "sqrt(" is five characters, so it is checked on its own first.
                    if (cursorPos >= 5 && editableBackspace.subSequence(cursorPos - 5, cursorPos).toString().equals("sqrt(")) {
                        // Removes five characters and moves the cursor back five, so "2×sqrt("
                        // with the cursor at 7 becomes "2×" at 2.
                        editableBackspace.delete(cursorPos - 5, cursorPos);
                        activity5.binding.display.setSelection(cursorPos - 5);
                    } else if (cursorPos >= 4 &&
                        (editableBackspace.subSequence(cursorPos - 4, cursorPos).toString().equals("sin(") ||
                         editableBackspace.subSequence(cursorPos - 4, cursorPos).toString().equals("cos(") ||
                         editableBackspace.subSequence(cursorPos - 4, cursorPos).toString().equals("tan(") ||
                         editableBackspace.subSequence(cursorPos - 4, cursorPos).toString().equals("log(") ||
                         editableBackspace.subSequence(cursorPos - 4, cursorPos).toString().equals("sqrt("))) {
                        // If we detect complete trigonometric or log operator, delete the whole operator
                        editableBackspace.delete(cursorPos - 4, cursorPos);
                        activity5.binding.display.setSelection(cursorPos - 4);
                    } else {
                        // Normal single character deletion
                        editableBackspace.delete(cursorPos - 1, cursorPos);
                        // Any other character is removed singly, so "12+" with the cursor at 3
                        // becomes "12" at 2.
                        activity5.binding.display.setSelection(cursorPos - 1);
                    }
                }
                break;
            case 5:
                ScientificMainActivity activity6 = this.activity;
                Animation buttonScaleEffect = AnimationUtils.loadAnimation(activity6, R.anim.button_scale_effect);
                // The equals key loads a separate scale animation from resources on every press
                // instead of using the shared buttonAnimation.
                activity6.binding.buttonEquals.startAnimation(buttonScaleEffect);
                String displayText = activity6.binding.display.getText().toString();

                // Check for incomplete expressions

                if (ScientificMainActivity.isIncompleteExpression(displayText)) {
                    // An incomplete expression stops here, leaving the display, preview and
                    // justEvaluated untouched.
                    Toast.makeText(activity6, "Invalid format used", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Handle special cases for constants
                if (displayText.matches("^[\\d.πe]+$")) {
                    // This branch covers text made only of digits, points, π and e, with no
                    // operators or function names, so the later replace of every "e" cannot hit a
                    // function name. A lone constant only has its decimal value shown in the
                    // preview and is neither evaluated nor saved to history.
                    try {
                        if (displayText.equals("π")) {
                            double piValue = Math.PI;
                            activity6.binding.preview.setText(String.valueOf(piValue));
                            activity6.binding.display.setText("π");
                            activity6.binding.display.setSelection(1);
                            activity6.justEvaluated = true;
                            return;
                        } else if (displayText.equals("e")) {
                            double eValue = Math.E;
                            activity6.binding.preview.setText(String.valueOf(eValue));
                            activity6.binding.display.setText("e");
                            activity6.binding.display.setSelection(1);
                            activity6.justEvaluated = true;
                            return;
                        } else {
                            // A "*" goes between a symbol and a digit or symbol beside it, then the
                            // symbols are replaced with their decimal values before evaluation.
                            // The result is saved to history first and then replaces the display.
                            String processedText = displayText
                                    .replaceAll(ScientificMainActivity.CONSTANT_NEIGHBOUR, "*")
                                    .replace("π", String.valueOf(Math.PI))
                                    .replace("e", String.valueOf(Math.E));
                            // π is replaced before e. Neither constant's decimal text contains the
                            // letter e, so the second replace changes only the e constants.
                            double result = activity6.evaluateExpression(processedText);
                            String formattedResult = ScientificMainActivity.formatResult(result);

                            // The preview holds the formatted result while saveToHistory runs, and
                            // is cleared only after the display shows the result.
                            activity6.binding.preview.setText(formattedResult);
                            activity6.saveToHistory(formattedResult);
                            activity6.binding.display.setText(formattedResult);
                            activity6.binding.preview.setText("");
                            activity6.binding.display.setSelection(formattedResult.length());
                            activity6.justEvaluated = true;
                        }
                    } catch (Exception e) {
                        // Any exception from evaluation or formatting ends in a toast, and the
                        // display is left as typed.
                        Toast.makeText(activity6, "Error in calculation", Toast.LENGTH_SHORT).show();
                        activity6.justEvaluated = false;
                    }
                } else {
                    try {
                        // Failures of calculate() are caught below without a toast. justEvaluated
                        // is set by calculate() only when it shows a result.
                        activity6.justEvaluated = false;
                        activity6.calculate();
                    } catch (Exception e) {
                        activity6.justEvaluated = false;
                    }
                }
                break;
            case 6:
                ScientificMainActivity activity7 = this.activity;
                                // The back key forwards to the activity's own back handling, with
                                // no animation.
                                activity7.onBackPressed();
                                break;
                            case 7:
                ScientificMainActivity activity8 = this.activity;
                activity8.binding.buttonDegRad.startAnimation(activity8.buttonAnimation);
                // The flag flips in memory first, and apply() then writes it under "degree_mode"
                // in the background. The label and the recalculation below therefore already use
                // the new mode.
                activity8.degreeMode = !activity8.degreeMode;

                SharedPreferences.Editor editor = activity8.preferences.edit();
                editor.putBoolean("degree_mode", activity8.degreeMode);
                editor.apply();

                // Update button text
                activity8.binding.buttonDegRad.setText(activity8.degreeMode ? "Deg" : "Rad");

                // Update preview with recalculated results if trigonometric functions are present
                String currentExpr = activity8.binding.display.getText().toString();
                // Only text containing sin, cos or tan is re-previewed after the toggle; any other
                // text keeps its current preview.
                if (currentExpr.contains("sin") || currentExpr.contains("cos") || currentExpr.contains("tan")) {
                    // Use updatePreview to recalculate with new angle mode
                    activity8.updatePreview(currentExpr);
                }
                break;
            case 8:
                ScientificMainActivity activity9 = this.activity;
                activity9.binding.buttonNegate.startAnimation(activity9.buttonAnimation);
                Editable exprText = activity9.binding.display.getText();
                int cursorPosition = activity9.binding.display.getSelectionStart();

                // An empty display, or a cursor at index 0, gets a leading minus with the cursor
                // after it.
                if (exprText.toString().isEmpty()) {
                    exprText.insert(0, "-");
                    activity9.binding.display.setSelection(1);
                } else if (cursorPosition == 0) {
                    exprText.insert(0, "-");
                    activity9.binding.display.setSelection(1);
                } else {
                    int numStart = cursorPosition - 1;
                    // Walks left over digits, points, π, e and minus signs to find the number
                    // before the cursor. A minus counts only as a sign: at the start, or after an
                    // operator, '(' or an exponent's e; the minus of "5-3" ends the scan.
                    while (numStart >= 0 && (
                        Character.isDigit(exprText.charAt(numStart)) ||
                        exprText.charAt(numStart) == '.' ||
                        exprText.charAt(numStart) == 'π' ||
                        exprText.charAt(numStart) == 'e' ||
                        (exprText.charAt(numStart) == '-' && (numStart == 0 || "+-×÷*/^(e".indexOf(exprText.charAt(numStart - 1)) >= 0))
                    )) {
                        numStart--;
                    }

                    // numStart ends one before the number, so the characters from numStart + 1 to
                    // the cursor are the number together with any sign. For example, "2×-3" with
                    // the cursor at 4 gives "-3", so the sign is removed and the text becomes
                    // "2×3" at 3.
                    String currentNumber = exprText.subSequence(numStart + 1, cursorPosition).toString();
                    if (currentNumber.startsWith("-")) {
                        exprText.delete(numStart + 1, numStart + 2);
                        activity9.binding.display.setSelection(cursorPosition - 1);
                    } else {
                        // Check if we need to add multiplication for constants or parentheses
                        if (numStart + 1 > 0 && (
                            Character.isDigit(exprText.charAt(numStart)) ||
                            exprText.charAt(numStart) == ')' ||
                            exprText.charAt(numStart) == 'π' ||
                            exprText.charAt(numStart) == 'e'
                        )) {
                            // A number right after ")" gets "×-" inserted before it, so "(2)" with
                            // the cursor at 3 becomes "(2)×-" at 5.
                            exprText.insert(numStart + 1, "×-");
                            activity9.binding.display.setSelection(cursorPosition + 2);
                        } else {
                            // Otherwise a plain minus goes in front of the number, so "2×3" with
                            // the cursor at 3 becomes "2×-3" at 4.
                            exprText.insert(numStart + 1, "-");
                            activity9.binding.display.setSelection(cursorPosition + 1);
                        }
                    }
                }
                break;
            case 9:
                ScientificMainActivity activity10 = this.activity;
                activity10.binding.buttonFactorial.startAnimation(activity10.buttonAnimation);
                // Factorial works on the end of the text and ignores the cursor position.
                String expression = activity10.binding.display.getText().toString();

                if (expression.isEmpty()) {
                    Toast.makeText(activity10, "Enter a number first", Toast.LENGTH_SHORT).show();
                } else {
                    // Find the last number in the expression
                    int pos = expression.length() - 1;
                    // Skip until we find a non-number character
                    while (pos >= 0 && (Character.isDigit(expression.charAt(pos)) || expression.charAt(pos) == '.' ||
                                      expression.charAt(pos) == 'π' || expression.charAt(pos) == 'e' || expression.charAt(pos) == ')')) {
                        pos--;
                    }

                    // pos stops on the last character that is not part of the trailing run of
                    // digits, points, π, e and ")", so substring(pos + 1) is that run. "12+5"
                    // gives "5" and becomes "12+5!", "2.5" is refused as a non-integer, and text
                    // ending in an operator gives an empty run and is refused.
                    String lastNumber = expression.substring(pos + 1);
                    if (lastNumber.isEmpty()) {
                        Toast.makeText(activity10, "Factorial requires a number", Toast.LENGTH_SHORT).show();
                    } else if (lastNumber.contains(".")) {
                        Toast.makeText(activity10, "Cannot calculate factorial of non-integer", Toast.LENGTH_SHORT).show();
                    } else if (expression.endsWith("!")) {
                        Toast.makeText(activity10, "Factorial already applied", Toast.LENGTH_SHORT).show();
                    } else {
                        activity10.binding.display.append("!");
                    }
                }
                break;
            case 10:
                ScientificMainActivity activity11 = this.activity;
                activity11.binding.buttonEuler.startAnimation(activity11.buttonAnimation);
                Editable exprText2 = activity11.binding.display.getText();
                int selectionStart2 = activity11.binding.display.getSelectionStart();

                // After a result, e replaces the whole display instead of being inserted into it.
                if (activity11.justEvaluated) {
                    activity11.binding.display.setText("e");
                    activity11.binding.display.setSelection(1);
                    activity11.justEvaluated = false;
                } else {
                    // Check if we need to add multiplication before e
                    if (selectionStart2 > 0) {
                        // A digit, ")", π or e just before the cursor gets a "×" inserted first,
                        // and the insert point moves past it. So "2" with the cursor at 1 becomes
                        // "2×e" with the cursor at 3.
                        char precedingChar = exprText2.charAt(selectionStart2 - 1);
                        if (Character.isDigit(precedingChar) || precedingChar == ')' || precedingChar == 'π' || precedingChar == 'e') {
                            exprText2.insert(selectionStart2, "×");
                            selectionStart2++;
                        }
                    }
                    exprText2.insert(selectionStart2, "e");
                    activity11.binding.display.setSelection(selectionStart2 + 1);
                }
                break;
            case 11:
                ScientificMainActivity activity12 = this.activity;
                activity12.binding.buttonPi.startAnimation(activity12.buttonAnimation);
                Editable exprText3 = activity12.binding.display.getText();
                int selectionStart3 = activity12.binding.display.getSelectionStart();

                if (activity12.justEvaluated) {
                    activity12.binding.display.setText("π");
                    activity12.binding.display.setSelection(1);
                    activity12.justEvaluated = false;
                } else {
                    // Check if we need to add multiplication before π
                    if (selectionStart3 > 0) {
                        // Same rule as the e key: π after "3" gives "3×π", while after an operator
                        // such as "3+" it goes in bare, giving "3+π".
                        char precedingChar = exprText3.charAt(selectionStart3 - 1);
                        if (Character.isDigit(precedingChar) || precedingChar == ')' || precedingChar == 'π' || precedingChar == 'e') {
                            exprText3.insert(selectionStart3, "×");
                            selectionStart3++;
                        }
                    }
                    exprText3.insert(selectionStart3, "π");
                    activity12.binding.display.setSelection(selectionStart3 + 1);
                }
                break;
            default:
                ScientificMainActivity activity13 = this.activity;
                activity13.binding.buttonSquare.startAnimation(activity13.buttonAnimation);
                String expr = activity13.binding.display.getText().toString();
                if (expr.isEmpty()) {
                    // Empty display
                    Toast.makeText(activity13, "Invalid format used", Toast.LENGTH_SHORT).show();
                } else {
                    if (activity13.justEvaluated) {
                        // If just evaluated, use the result and clear the flag
                        activity13.justEvaluated = false;
                    }
                    // Simply add ^(2) at the end for any expression
                    activity13.binding.display.setText(expr + "^(2)");
                    // The square key appends "^(2)" at the end regardless of the cursor, so "7"
                    // becomes "7^(2)" with the cursor at the end.
                    activity13.binding.display.setSelection(activity13.binding.display.getText().length());
                    activity13.justEvaluated = false;  // Reset justEvaluated flag
                }
                break;
        }
    }
}
