/*
 * Handles taps on the basic calculator keypad. Each key gets its own instance, and the integer
 * $case picks which key it acts for. Each case first plays the shared animation on its own button.
 * It then edits the activity's display, preview, token list and showingResult flag directly,
 * calling back into MainActivity's appendInput, checkInputFormat, tokenizeInput and
 * evaluateExpression. Digit and operator keys only append text. The decimal, clear, backspace and
 * equals keys rework the token list themselves, and equals also writes the finished expression and
 * its result to the history database.
 */
package app.listeners;

import android.text.Editable;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Toast;

import com.calculator.unit.converter.Activity.MainActivity;

import app.history.HistoryItem;

public final class KeypadClickListener implements View.OnClickListener {
    /**
     * Key selector fixed at construction: 14 to 18 enter digits 1 to 5, 0 to 2 enter 7 to 9, 3
     * enters 0, 4 enters "00", 5 is the decimal point, 6 to 10 are +, -, ×, ÷ and %, 11 is clear,
     * 12 is backspace and 13 is equals. Every other value, negatives included, falls to the
     * default case, which enters 6.
     */
    public final int $case;
    public final MainActivity activity;
    /**
     * One Animation object serves every key; each press restarts it on the pressed button before
     * the input changes.
     */
    public final Animation animation;

    public KeypadClickListener(MainActivity mainActivity, Animation animation, int c) {
        $case = c;
        this.activity = mainActivity;
        this.animation = animation;
    }

     @Override
     public final void onClick(View v) {
            // The case labels are out of numeric order and default sits in the middle; dispatch is
            // still by value, so their placement changes nothing, but default catches any number
            // without its own label.
            switch ($case) {
                case 14:

                       MainActivity activity = this.activity;
                       activity.binding.button1.startAnimation(this.animation);
                       MainActivity.appendInput(activity,"1");

                    break;
                case 15:

                       MainActivity activity2 = this.activity;
                       activity2.binding.button2.startAnimation(this.animation);
                       MainActivity.appendInput(activity2,"2");

                    break;
                case 16:

                       MainActivity activity3 = this.activity;
                       activity3.binding.button3.startAnimation(this.animation);
                       MainActivity.appendInput(activity3,"3");

                    break;
                case 17:


                       MainActivity activity4 = this.activity;
                       activity4.binding.button4.startAnimation(this.animation);
                       MainActivity.appendInput(activity4,"4");

                    break;
                case 18:

                       MainActivity activity5 = this.activity;
                       activity5.binding.button5.startAnimation(this.animation);
                       MainActivity.appendInput(activity5,"5");

                    break;
                default:

                       MainActivity activity6 = this.activity;
                       activity6.binding.button6.startAnimation(this.animation);
                       MainActivity.appendInput(activity6,"6");

                    break;
                case 0:


                       MainActivity activity7 = this.activity;
                       activity7.binding.button7.startAnimation(this.animation);
                       MainActivity.appendInput(activity7,"7");

                    break;
                case 1:

                       MainActivity activity8 = this.activity;
                       activity8.binding.button8.startAnimation(this.animation);
                       MainActivity.appendInput(activity8,"8");

                    break;
                case 2:


                       MainActivity activity9 = this.activity;
                       activity9.binding.button9.startAnimation(this.animation);
                       MainActivity.appendInput(activity9,"9");

                    break;
                case 3:

                       MainActivity activity10 = this.activity;
                       activity10.binding.button0.startAnimation(this.animation);
                       MainActivity.appendInput(activity10,"0");

                    break;
                case 4:


                       MainActivity activity11 = this.activity;
                       activity11.binding.button00.startAnimation(this.animation);
                       // One press hands "00" to appendInput as a single piece of input rather
                       // than two separate zero presses.
                       MainActivity.appendInput(activity11,"00");

                    break;
                case 5:

                       MainActivity activity12 = this.activity;
                       activity12.binding.buttonDecimal.startAnimation(this.animation);
                    // After equals the display holds only the result, so the point discards it and
                    // starts a fresh operand "0." with the cursor at index 2, leaving "0." as the
                    // only token. evaluateExpression is not called in this branch.
                    if (activity12.showingResult) {
                        activity12.binding.display.setText("0.");
                        activity12.binding.display.setSelection(2); // Set cursor after "0."

                        // Start a new number after a result
                        activity12.tokens.clear();
                        activity12.tokens.addLast("0.");
                        activity12.showingResult = false;
                    } else {
                        // Only the last token is checked, so a point is refused when the operand
                        // being typed already has one. If tokens end in "3.5" nothing is appended;
                        // if they end in "3" the point is passed to appendInput.
                        if (!activity12.tokens.isEmpty()) {
                            String lastToken = activity12.tokens.peekLast();
                            if (!lastToken.contains(".")) {
                                MainActivity.appendInput(activity12,".");
                            }
                        } else {
                            // With no tokens yet, the display is overwritten with "0." rather than
                            // appended to, so an empty calculator starts at "0." instead of a bare
                            // point.
                            activity12.binding.display.setText("0.");
                            activity12.binding.display.setSelection(2); // Set cursor after "0."
                            activity12.tokens.addLast("0.");
                        }
                        // Runs for both non-result branches, including the one where the point was
                        // refused, so the preview is refreshed either way.
                        activity12.evaluateExpression();
                    }

                    break;
                case 6:

                       MainActivity activity13 = this.activity;
                       activity13.binding.buttonAdd.startAnimation(this.animation);
                    // Operators pass through checkInputFormat first and nothing is appended when
                    // it returns false; each operator key gives the same symbol to both calls.
                    if (MainActivity.checkInputFormat(activity13, "+")) {
                        MainActivity.appendInput(activity13,"+");
                    }

                    break;
                case 7:

                       MainActivity activity14 = this.activity;
                       activity14.binding.buttonSubtract.startAnimation(this.animation);
                    if (MainActivity.checkInputFormat(activity14 , "-")) {
                        MainActivity.appendInput(activity14,"-");
                    }

                    break;
                case 8:

                       MainActivity activity15 = this.activity;
                       activity15.binding.buttonMultiply.startAnimation(this.animation);
                    if (MainActivity.checkInputFormat(activity15,"×")) {
                        MainActivity.appendInput(activity15,"×");
                    }

                    break;
                case 9:

                       MainActivity activity16 = this.activity;
                       activity16.binding.buttonDivide.startAnimation(this.animation);
                    if (MainActivity.checkInputFormat(activity16,"÷")) {
                        MainActivity.appendInput(activity16,"÷");
                    }

                    break;

                case 10:

                       MainActivity activity17 = this.activity;
                       activity17.binding.buttonPercent.startAnimation(this.animation);
                       if (MainActivity.checkInputFormat(activity17,"%")) {
                           MainActivity.appendInput(activity17,"%");
                       }
                    break;

                case 11:

                       MainActivity activity18 = this.activity;
                       activity18.binding.buttonClear.startAnimation(this.animation);
                       // Clear empties the token list, both text fields and the result flag in a
                       // single press.
                       activity18.tokens.clear();
                       activity18.binding.display.setText("");
                       activity18.binding.preview.setText("");
                       activity18.showingResult = false;

                    break;
                case 12:

                       MainActivity activity19 = this.activity;
                       activity19.binding.buttonBackspace.startAnimation(this.animation);
                       Editable editable = activity19.binding.display.getText();
                    // Only the selection start is used, and the one character before it is
                    // removed. With "12+3" and the cursor at 4 the text becomes "12+" with the
                    // cursor at 3; with the cursor at 0 nothing is deleted.
                    int start = activity19.binding.display.getSelectionStart();
                    if (start > 0) {
                           // Always delete character BEFORE cursor position
                          int deleteStart = Math.max(0, start - 1);
                          editable.delete(deleteStart, start);
                          activity19.binding.display.setSelection(deleteStart);
                           // The text was changed directly on the Editable rather than through
                           // appendInput, so tokenizeInput rebuilds the token list from it before
                           // evaluateExpression refreshes the preview.
                           activity19.tokenizeInput();
                           activity19.evaluateExpression();
                    }
                    // Checked even when nothing was deleted, so backspace on an already empty
                    // display also resets the preview, tokens, savedExpression and the result
                    // flag.
                    if (editable.length() == 0) {
                           activity19.binding.preview.setText("");
                           activity19.tokens.clear();
                           activity19.savedExpression = "";
                           activity19.showingResult = false;
                    }
                    break;

                case 13:

                       MainActivity activity20 = this.activity;
                       activity20.binding.buttonEquals.startAnimation(this.animation);
                       // Equals works from the preview text, which holds the live result. It has
                       // three outcomes: an "Error" preview resets everything, a ready preview is
                       // committed, and a display with no preview is evaluated first. With both
                       // fields empty the press does nothing.
                       String preview = activity20.binding.preview.getText().toString();
                       String display = activity20.binding.display.getText().toString();

                    if (preview.equals("Error")) {
                           activity20.binding.display.setText("");
                           activity20.binding.preview.setText("");
                           activity20.tokens.clear();
                           activity20.savedExpression = "";
                           activity20.showingResult = false;
                    } else if (!preview.isEmpty()) {
                           // Save the original input
                           StringBuilder expressionBuilder = new StringBuilder();
                           for (String part : activity20.tokens) {
                               expressionBuilder.append(part);
                           }

                           // The stored expression is the tokens joined with no separator, with
                           // any "*" or "/" turned into "×" and "÷". For example, tokens "12", "*"
                           // and "3" give "12×3".
                           activity20.expression = expressionBuilder.toString().replace("*", "×").replace("/", "÷");
                           activity20.savedExpression = preview;

                           // An existing history row with the same expression text is removed
                           // before the new item is inserted, so re-evaluating the same expression
                           // replaces its earlier entry.
                           if (activity20.database.historyDao().contains(activity20.expression)) {
                               activity20.database.historyDao().remove(activity20.expression);
                           }
                           // Save to database with original format
                           HistoryItem item = new HistoryItem(activity20.savedExpression, activity20.expression);
                           activity20.database.historyDao().insert(item);


                           // Set the result as the display content
                           activity20.binding.display.setText(activity20.savedExpression);
                           activity20.binding.display.setSelection(activity20.savedExpression.length());

                           // Reset tokens with just the result
                           activity20.tokens.clear();
                           // After this the token list holds the result as one token, so later
                           // operator keys extend the result. showingResult makes a following
                           // decimal point start a new number instead.
                           activity20.tokens.addLast(activity20.savedExpression);

                           // Mark that we're showing a result
                           activity20.showingResult = true;

                           // Clear the preview
                           activity20.binding.preview.setText("");
                    } else if (!display.isEmpty()) {
                        // Calculate the expression if preview isn't available
                           activity20.evaluateExpression();
                           // The preview is read again because evaluateExpression writes its
                           // outcome there. An empty or "Error" preview means the display could
                           // not be evaluated, and the state is left as it was apart from the
                           // toast.
                           preview = activity20.binding.preview.getText().toString();

                        if (preview.isEmpty() || preview.equals("Error")) {
                               Toast.makeText(activity20, "Invalid input value", Toast.LENGTH_SHORT).show();
                        } else {
                            // Save the original input
                               StringBuilder expressionBuilder = new StringBuilder();
                               // Same commit steps as the branch above, run on the freshly
                               // computed preview.
                               for (String part : activity20.tokens) {
                                   expressionBuilder.append(part);
                               }

                               activity20.expression = expressionBuilder.toString().replace("*", "×").replace("/", "÷");
                               activity20.savedExpression = preview;

                               if (activity20.database.historyDao().contains(activity20.expression)) {
                                   activity20.database.historyDao().remove(activity20.expression);
                               }
                            // Save to database
                               HistoryItem item = new HistoryItem(activity20.savedExpression, activity20.expression);
                               activity20.database.historyDao().insert(item);


                            // Set the result as the display content
                               activity20.binding.display.setText(activity20.savedExpression);
                               activity20.binding.display.setSelection(activity20.savedExpression.length());

                            // Reset tokens with just the result
                               activity20.tokens.clear();
                               activity20.tokens.addLast(activity20.savedExpression);

                            // Mark that we're showing a result
                               activity20.showingResult = true;

                            // Clear the preview (since we're now showing the result)
                               activity20.binding.preview.setText("");
                        }
                    }
                    break;
            }
        }
}
