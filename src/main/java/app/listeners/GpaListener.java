/*
 * Click handler for GPACalActivity. Type 0 validates the marks and grade inputs and appends a
 * GradeEntry to the activity's items list. Type 1 computes a marks-weighted grade point average
 * over every entry, and any other type clears the inputs, the results and the list. The activity's
 * adapter shows this list, so each change to it is followed by notifyDataSetChanged to refresh the
 * rows on screen.
 */
package app.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.model.GradeEntry;

import com.calculator.unit.converter.Activity.GPACalActivity;
import com.calculator.unit.converter.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

public final class GpaListener implements View.OnClickListener {
    public final GPACalActivity activity;
    /**
     * 0 adds a row, 1 calculates, and any other value resets.
     */
    public final int type;

    public GpaListener(GPACalActivity gPACalActivity, int i) {
        this.type = i;
        this.activity = gPACalActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                GPACalActivity gPACalActivity = this.activity;
                // Empty marks are reported before the grade is checked, so only one message shows
                // per click.
                if (((EditText) gPACalActivity.binding.marksInput).getText().toString().isEmpty()) {
                    Toast.makeText(gPACalActivity, gPACalActivity.getString(R.string.enter_multiplier_base_and_exponentialvalue), 0).show();
                    return;
                }
                if (((EditText) gPACalActivity.binding.gradeInput).getText().toString().isEmpty()) {
                    Toast.makeText(gPACalActivity, gPACalActivity.getString(R.string.enter_multiplier_base_and_exponentialvalue_02), 0).show();
                    return;
                } else if (!Arrays.asList("O", "A+", "A", "B+", "B", "C", "F").contains(((EditText) gPACalActivity.binding.gradeInput).getText().toString().trim())) {
                    Toast.makeText(gPACalActivity, gPACalActivity.getString(R.string.please_enter_valid_grade), 1).show();
                    return;
                } else {
                    if (((EditText) gPACalActivity.binding.marksInput).getText().toString().isEmpty() || ((EditText) gPACalActivity.binding.gradeInput).getText().toString().isEmpty()) {
                        return;
                    }
                    try {
                        double d = Double.parseDouble(((EditText) gPACalActivity.binding.marksInput).getText().toString());
                        String upperCase = ((EditText) gPACalActivity.binding.gradeInput).getText().toString().trim().toUpperCase();
                        // Marks from 0 to 100 inclusive are accepted; values outside that range
                        // show the range message below.
                        if (!(d < 0.0d) && !(d > 100.0d)) {
                            GradeEntry gradeEntry = new GradeEntry();
                            gradeEntry.marks = d;
                            gradeEntry.grade = upperCase;
                            gPACalActivity.items.add(gradeEntry);
                            Objects.toString(gPACalActivity.items);
                            gPACalActivity.adapter.notifyDataSetChanged();
                            ((EditText) gPACalActivity.binding.marksInput).setText("");
                            ((EditText) gPACalActivity.binding.gradeInput).setText("");
                            return;
                        }
                        Toast.makeText(gPACalActivity, "Please enter marks between 0-100.", 0).show();
                        return;
                    } catch (NumberFormatException e) {
                        Toast.makeText(gPACalActivity, "Please enter valid marks", 0).show();
                        return;
                    }
                }
            // Case 0 returns on every path, so control never falls through into this case.
            case 1:
                GPACalActivity gPACalActivity2 = this.activity;
                // The keyboard is hidden only when the service and a focused view both exist.
                InputMethodManager inputMethodManager = (InputMethodManager) gPACalActivity2.getSystemService("input_method");
                if (inputMethodManager != null) {
                    View currentFocus = gPACalActivity2.getCurrentFocus();
                    if (currentFocus != null) {
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                }
                // With no entries, a toast asks for at least one row and no result is written.
                if (!gPACalActivity2.items.isEmpty()) {
                    double d2 = 0.0d;
                    double d3 = 0.0d;
                    // Weights each entry's grade points by its marks
                    for (GradeEntry gradeEntry : (ArrayList<GradeEntry>) gPACalActivity2.items) {
                        double d4 = gradeEntry.marks;
                        d2 += d4;
                        String grade = gradeEntry.grade;
                        boolean equals = grade.equals("A+");
                        // Defaults to 4.0, so O, A+ and A score 4.0; any grade not listed below
                        // scores 0.
                        double points = 4.0d;
                        // Among the grades the add step accepts, B+ maps to 3.3, B to 3.0, C to
                        // 2.0 and F to 0.
                        if (!equals && !grade.equals("A") && !grade.equals("O")) {
                            if (grade.equals("A-")) {
                                points = 3.7d;
                            } else if (grade.equals("B+")) {
                                points = 3.3d;
                            } else if (grade.equals("B")) {
                                points = 3.0d;
                            } else if (grade.equals("B-")) {
                                points = 2.7d;
                            } else if (grade.equals("C+")) {
                                points = 2.3d;
                            } else if (grade.equals("C")) {
                                points = 2.0d;
                            } else if (grade.equals("C-")) {
                                points = 1.7d;
                            } else if (grade.equals("D+")) {
                                points = 1.3d;
                            } else if (grade.equals("D")) {
                                points = 1.0d;
                            } else {
                                grade.equals("F");
                                points = 0.0d;
                            }
                        }
                        d3 += d4 * points;
                    }
                    // This happens when every entry has 0 marks, since the add step rejects
                    // negative marks; dividing would give NaN.
                    if (d2 == 0.0d) {
                        Toast.makeText(gPACalActivity2, "Cannot calculate GPA with zero credits", 0).show();
                        return;
                    }
                    // Continuing the example, 540 / 150 = 3.6, which shows as "3.60"; a whole
                    // value such as 4.0 shows as "4".
                    double d6 = d3 / d2;
                    int gpa = (int) d6;
                    if (d6 == gpa) {
                        ((TextView) gPACalActivity2.binding.gpaText).setText(String.format("%d", Integer.valueOf(gpa)));
                    } else {
                        ((TextView) gPACalActivity2.binding.gpaText).setText(String.format("%.2f", Double.valueOf(d6)));
                    }
                    // The credits view shows the summed marks, 150 in the example, and uses two
                    // decimals only when the sum has a fraction.
                    int credits = (int) d2;
                    if (d2 == credits) {
                        ((TextView) gPACalActivity2.binding.creditsText).setText(String.format("%d", Integer.valueOf(credits)));
                        return;
                    } else {
                        ((TextView) gPACalActivity2.binding.creditsText).setText(String.format("%.2f", Double.valueOf(d2)));
                        return;
                    }
                }
                Toast.makeText(gPACalActivity2, gPACalActivity2.getString(R.string.add_atleast_one_row_for_calculate_the_result), 0).show();
                return;
            default:
                GPACalActivity gPACalActivity3 = this.activity;
                ((EditText) gPACalActivity3.binding.marksInput).setText("");
                ((EditText) gPACalActivity3.binding.gradeInput).setText("");
                ((TextView) gPACalActivity3.binding.gpaText).setText("");
                ((TextView) gPACalActivity3.binding.creditsText).setText("");
                // Clearing the list and then notifying the adapter empties the rows on screen as
                // well as the stored entries.
                gPACalActivity3.items.clear();
                gPACalActivity3.adapter.notifyDataSetChanged();
                return;
        }
    }
}
