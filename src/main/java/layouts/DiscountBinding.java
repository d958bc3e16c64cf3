/*
 * Holds the discount screen's views as final fields assigned once in the constructor, so the
 * screen reads the inputs and writes the outputs through the same objects every time.
 */
package layouts;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Views of the discount screen (layout 0x7f0d001f) that DiscountActivity keeps.
 */
public final class DiscountBinding {
    public final FrameLayout container;
    public final EditText priceInput;
    public final EditText firstPercentInput;
    public final EditText secondPercentInput;
    public final ImageView backButton;
    public final LinearLayout resultLayout;
    public final EditText priceOutput;
    public final EditText finalPriceOutput;
    public final EditText discountAmountOutput;
    public final EditText firstDiscountAmountOutput;

    /**
     * Seven EditText parameters take part, and swapping any two of them compiles but binds the
     * wrong field, so keep this order.
     */
    public DiscountBinding(RelativeLayout root, FrameLayout adContainer, EditText priceInput,
            EditText firstPercentInput, EditText secondPercentInput, ImageView closeButton,
            LinearLayout resultLayout, View resetDivider, EditText priceOutput,
            EditText finalPriceOutput, EditText discountAmountOutput, EditText firstDiscountAmountOutput) {
        // The field names differ from the parameter names here: adContainer is stored as
        // container, and closeButton as backButton.
        this.container = adContainer;
        this.priceInput = priceInput;
        this.firstPercentInput = firstPercentInput;
        this.secondPercentInput = secondPercentInput;
        this.backButton = closeButton;
        this.resultLayout = resultLayout;
        this.priceOutput = priceOutput;
        this.finalPriceOutput = finalPriceOutput;
        this.discountAmountOutput = discountAmountOutput;
        this.firstDiscountAmountOutput = firstDiscountAmountOutput;
    }
}
