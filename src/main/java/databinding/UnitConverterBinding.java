/*
 * Holds the unit converter screen's views as final fields assigned once in the constructor. The
 * from-unit and to-unit texts each come with a RelativeLayout anchor, and the category has its own
 * title and anchor. The screen keeps all of them for the whole life of the binding.
 */
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of the unit converter screen (layout 0x7f0d002d) that UnitConverterActivity keeps.
 */
public final class UnitConverterBinding {
    public final TextView formulaText;
    public final EditText inputEditText;
    public final TextView fromUnitText;
    public final RelativeLayout fromUnitAnchor;
    public final ImageView backButton;
    public final FrameLayout adContainer;
    public final TextView fadingText;
    public final TextView resultText;
    public final TextView toUnitText;
    public final RelativeLayout toUnitAnchor;
    public final TextView categoryTitle;
    public final RelativeLayout categoryAnchor;

    /**
     * The dividers sit between other views in the parameter order, and several parameters share
     * the TextView or RelativeLayout type. An argument passed in the wrong position compiles but
     * binds the wrong view, so callers must follow this order exactly.
     */
    public UnitConverterBinding(RelativeLayout root, TextView formulaText, EditText inputEditText,
            TextView fromUnitText, RelativeLayout fromUnitAnchor, ImageView backButton, View divider,
            FrameLayout adContainer, TextView fadingText, TextView resultText, TextView toUnitText,
            RelativeLayout toUnitAnchor, TextView categoryTitle, RelativeLayout categoryAnchor,
            View secondDivider, View thirdDivider) {
        this.formulaText = formulaText;
        this.inputEditText = inputEditText;
        this.fromUnitText = fromUnitText;
        this.fromUnitAnchor = fromUnitAnchor;
        this.backButton = backButton;
        this.adContainer = adContainer;
        this.fadingText = fadingText;
        this.resultText = resultText;
        this.toUnitText = toUnitText;
        this.toUnitAnchor = toUnitAnchor;
        this.categoryTitle = categoryTitle;
        this.categoryAnchor = categoryAnchor;
    }
}
