/*
 * Holds the GPA screen's views as final fields assigned once in the constructor. It does no lookup
 * or inflation itself, so callers must pass views already found in the inflated layout, and the
 * screen reads the inputs, list and results back through these fields.
 */
package gpa;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The GPA screen's views: the marks and grade inputs, add, calculate and clear, the subject list
 * and the two results.
 */
public final class GpaCalBinding {
    /**
     * The root is kept as a field, so code holding the binding can reach the whole layout.
     */
    public final RelativeLayout root;
    public final FrameLayout bannerContainer;
    public final RelativeLayout topButton;
    public final LinearLayout middleButton;
    public final EditText marksInput;
    public final EditText gradeInput;
    public final ImageView backButton;
    public final View headerView;
    public final RecyclerView recyclerView;
    public final LinearLayout bottomButton;
    public final TextView gpaText;
    public final TextView creditsText;

    /**
     * Several parameters share a type, such as two EditTexts and two TextViews. Swapping
     * marksInput with gradeInput, or gpaText with creditsText, compiles but wires the wrong view.
     */
    public GpaCalBinding(RelativeLayout root, FrameLayout bannerContainer, RelativeLayout topButton,
            LinearLayout middleButton, EditText marksInput, EditText gradeInput, ImageView backButton,
            View headerView, RecyclerView recyclerView, LinearLayout bottomButton, TextView gpaText,
            TextView creditsText) {
        this.root = root;
        this.bannerContainer = bannerContainer;
        this.topButton = topButton;
        this.middleButton = middleButton;
        this.marksInput = marksInput;
        this.gradeInput = gradeInput;
        this.backButton = backButton;
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.bottomButton = bottomButton;
        this.gpaText = gpaText;
        this.creditsText = creditsText;
    }
}
