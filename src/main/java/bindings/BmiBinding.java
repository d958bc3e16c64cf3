/*
 * Looks up the BMI screen's views by id, once, in the constructor, beneath the root it is given.
 */
package bindings;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calculator.unit.converter.R;

/**
 * The BMI screen's views: the two unit tabs, weight and height, calculate, reset, the result, back
 * and the banner container.
 */
public final class BmiBinding {
    public final RelativeLayout root;
    public final TextView firstUnitTab;
    public final TextView secondUnitTab;
    public final EditText weightInput;
    public final EditText heightInput;
    public final TextView calculateButton;
    public final TextView resetButton;
    public final TextView resultText;
    public final ImageView backButton;
    public final FrameLayout adContainer;

    public BmiBinding(RelativeLayout root) {
        this.root = root;
        // Each lookup searches root and its subtree. An id missing from the inflated layout leaves
        // that field null.
        firstUnitTab = root.findViewById(R.id.bmi_metric_tab);
        secondUnitTab = root.findViewById(R.id.bmi_imperial_tab);
        weightInput = root.findViewById(R.id.bmi_weight);
        heightInput = root.findViewById(R.id.bmi_height);
        calculateButton = root.findViewById(R.id.bmi_calculate);
        resetButton = root.findViewById(R.id.bmi_reset);
        resultText = root.findViewById(R.id.bmi_result);
        // These two ids are shared names, not BMI-specific ones, so the layout must contain views
        // with exactly these ids.
        backButton = root.findViewById(R.id.back_image);
        adContainer = root.findViewById(R.id.ad_container);
    }
}
