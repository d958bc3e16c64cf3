package X1;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of the tip screen (layout 0x7f0d002c) that TipActivity and TipCalculatorClickListener use.
 * Not the age screen's binding.
 */
public final class AgeActivityBinding {
    public final FrameLayout adsIncludedLayout;
    // Calculate.
    public final RelativeLayout soundImage;
    public final EditText billAmountInput;
    public final TextView tipPercentText;
    public final TextView peopleCountText;
    // Back.
    public final ImageView actionView;
    // Tip percent down and up, people down and up.
    public final ImageView soundImageDollar;
    public final ImageView privacyPoliciesDollar;
    public final ImageView privacyPolicyDollar;
    public final ImageView optionImage;
    // Reset.
    public final RelativeLayout txtDollar;
    public final TextView perPersonText;
    public final TextView totalText;

    public AgeActivityBinding(RelativeLayout root, FrameLayout adsIncludedLayout, RelativeLayout soundImage,
            EditText billAmountInput, TextView tipPercentText, TextView peopleCountText, ImageView actionView,
            ImageView soundImageDollar, ImageView privacyPoliciesDollar, ImageView privacyPolicyDollar,
            ImageView optionImage, View includedView, RelativeLayout txtDollar, TextView perPersonText,
            TextView totalText) {
        this.adsIncludedLayout = adsIncludedLayout;
        this.soundImage = soundImage;
        this.billAmountInput = billAmountInput;
        this.tipPercentText = tipPercentText;
        this.peopleCountText = peopleCountText;
        this.actionView = actionView;
        this.soundImageDollar = soundImageDollar;
        this.privacyPoliciesDollar = privacyPoliciesDollar;
        this.privacyPolicyDollar = privacyPolicyDollar;
        this.optionImage = optionImage;
        this.txtDollar = txtDollar;
        this.perPersonText = perPersonText;
        this.totalText = totalText;
    }
}
