/*
 * Holds the scientific calculator's views, passed positionally to one large constructor and stored
 * in final fields. Several views can be reached under two or three names. Each chained assignment
 * in the constructor stores one object in a positional field and in a role field, so both names
 * always refer to the same view. Code can use whichever name reads better, and a change to a view
 * through one name shows through the other.
 */
package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of the scientific calculator's layout, in the constructor order ScientificMainActivity
 * uses. The listeners reach some of them by their job: display and expressionInput are
 * inputField, preview is resultText, buttonDecimal..buttonSquare are actionKey0..actionKey12 and
 * buttonDegRad is the Deg/Rad text.
 */
public final class ScientificBinding {
    /**
     * The top view of the layout as passed in. The fields below follow the constructor's parameter
     * order, not the keypad's arrangement on screen.
     */
    public final RelativeLayout root;
    public final LinearLayout actionKey4;
    public final FrameLayout adContainer;
    public final LinearLayout actionKey2;
    public final LinearLayout logKey;
    public final LinearLayout actionKey7;
    public final LinearLayout actionKey3;
    public final TextView closeBracketText;
    public final LinearLayout closeBracketKey;
    public final LinearLayout cosKey;
    public final TextView cosText;
    public final LinearLayout divideKey;
    public final ImageView divideIcon;
    public final LinearLayout actionKey0;
    public final TextView doubleZeroText;
    public final LinearLayout eightKey;
    public final TextView eightText;
    public final LinearLayout actionKey10;
    public final LinearLayout actionKey5;
    public final EditText inputField;
    public final LinearLayout fiveKey;
    public final TextView fiveText;
    public final LinearLayout fourKey;
    public final TextView fourText;
    public final ImageView calculateIcon;
    public final ImageView actionIcon6;
    public final ImageView extraActionIcon;
    public final TextView logText;
    public final LinearLayout minusKey;
    public final ImageView minusIcon;
    public final LinearLayout percentKey;
    public final ImageView percentIcon;
    public final LinearLayout multiplyKey;
    public final ImageView multiplyIcon;
    public final LinearLayout nineKey;
    public final TextView nineText;
    public final LinearLayout oneKey;
    public final TextView oneText;
    public final TextView openBracketText;
    public final LinearLayout openBracketKey;
    public final LinearLayout actionKey11;
    public final LinearLayout plusKey;
    public final ImageView plusIcon;
    public final LinearLayout actionKey8;
    public final LinearLayout actionKey12;
    public final TextView angleModeText;
    public final LinearLayout actionKey1;
    public final LinearLayout sevenKey;
    public final TextView sevenText;
    public final LinearLayout sinKey;
    public final TextView sinText;
    public final LinearLayout sixKey;
    public final TextView sixText;
    public final LinearLayout sqrtKey;
    public final ImageView sqrtIcon;
    public final LinearLayout tanKey;
    public final TextView tanText;
    public final LinearLayout threeKey;
    public final TextView threeText;
    public final LinearLayout twoKey;
    public final TextView twoText;
    public final LinearLayout doubleZeroKey;
    public final TextView resultText;
    public final LinearLayout actionKey9;
    public final LinearLayout zeroKey;
    public final TextView zeroText;

    /**
     * Role aliases. Each field here is set only through a chained assignment in the constructor
     * and holds the very object stored in a positional field, so an identity comparison between
     * the two names is always true.
     */
    public final EditText expressionInput, display;
    public final TextView preview;
    public final LinearLayout buttonDecimal;
    public final LinearLayout buttonPower;
    public final LinearLayout buttonReciprocal;
    public final LinearLayout buttonClear;
    public final LinearLayout buttonBackspace;
    public final LinearLayout buttonEquals;
    public final TextView buttonDegRad;
    public final LinearLayout buttonNegate;
    public final LinearLayout buttonFactorial;
    public final LinearLayout buttonEuler;
    public final LinearLayout buttonPi;
    public final LinearLayout buttonSquare;

    /**
     * Every argument is matched by position alone, and many share a type, such as the LinearLayout
     * keys and the TextView labels. A swapped pair still compiles but binds the wrong key, so
     * every call must keep this exact order.
     */
    public ScientificBinding(RelativeLayout rootLayout, LinearLayout actionKey4,
            ImageView actionKey4Icon, FrameLayout adContainer, LinearLayout actionKey2,
            LinearLayout logKey, LinearLayout actionKey7, LinearLayout actionKey3,
            ImageView actionKey3Icon, TextView closeBracketText, LinearLayout closeBracketKey,
            LinearLayout cosKey, TextView cosText, LinearLayout divideKey, ImageView divideIcon,
            LinearLayout actionKey0, TextView actionKey0Text, TextView doubleZeroText,
            LinearLayout eightKey, TextView eightText, TextView actionKey10Text,
            LinearLayout actionKey10, LinearLayout actionKey5, EditText inputField,
            TextView inputExtraText, LinearLayout fiveKey, TextView fiveText, LinearLayout fourKey,
            TextView fourText, ImageView calculateIcon, ImageView actionIcon6,
            ImageView extraActionIcon, TextView extraActionText, TextView logText, View lineView,
            LinearLayout minusKey, ImageView minusIcon, LinearLayout percentKey,
            ImageView percentIcon, LinearLayout multiplyKey, ImageView multiplyIcon,
            LinearLayout nineKey, TextView nineText, LinearLayout oneKey, TextView oneText,
            TextView openBracketText, LinearLayout openBracketKey, TextView actionKey11Text,
            LinearLayout actionKey11, LinearLayout plusKey, ImageView plusIcon,
            LinearLayout actionKey8, ImageView actionKey8Icon, LinearLayout actionKey12,
            TextView actionKey12Text, TextView angleModeText, LinearLayout actionKey1,
            TextView actionKey1Text, LinearLayout sevenKey, TextView sevenText, LinearLayout sinKey,
            TextView sinText, LinearLayout sixKey, TextView sixText, LinearLayout sqrtKey,
            ImageView sqrtIcon, LinearLayout tanKey, TextView tanText, LinearLayout threeKey,
            TextView threeText, LinearLayout twoKey, TextView twoText, LinearLayout doubleZeroKey,
            TextView resultText, LinearLayout actionKey9, LinearLayout zeroKey, TextView zeroText) {
        this.root = rootLayout;
        // Java evaluates the chain right to left: the argument goes into buttonBackspace first,
        // then into actionKey4. That gives both blank finals their one assignment; removing the
        // chain would leave the alias unassigned and stop the class compiling.
        this.actionKey4 = buttonBackspace = actionKey4;
        this.adContainer = adContainer;
        this.actionKey2 = buttonReciprocal = actionKey2;
        this.logKey = logKey;
        // actionKey7 is the one action key without a role alias.
        this.actionKey7 = actionKey7;
        this.actionKey3 = buttonClear = actionKey3;
        this.closeBracketText = closeBracketText;
        this.closeBracketKey = closeBracketKey;
        this.cosKey = cosKey;
        this.cosText = cosText;
        this.divideKey = divideKey;
        this.divideIcon = divideIcon;
        // The aliases do not follow key numbers in any pattern. By the assignments here: 0 is
        // decimal, 1 power, 2 reciprocal, 3 clear, 4 backspace, 5 equals, 8 negate, 9 factorial,
        // 10 Euler, 11 pi and 12 square.
        this.actionKey0 = buttonDecimal = actionKey0;
        this.doubleZeroText = doubleZeroText;
        this.eightKey = eightKey;
        this.eightText = eightText;
        this.actionKey10 = buttonEuler = actionKey10;
        this.actionKey5 = buttonEquals = actionKey5;
        // One EditText under three names: inputField, expressionInput and display. Text set
        // through any of them appears in the same field.
        this.inputField = expressionInput = display = inputField;
        this.fiveKey = fiveKey;
        this.fiveText = fiveText;
        this.fourKey = fourKey;
        this.fourText = fourText;
        this.calculateIcon = calculateIcon;
        this.actionIcon6 = actionIcon6;
        this.extraActionIcon = extraActionIcon;
        this.logText = logText;
        this.minusKey = minusKey;
        this.minusIcon = minusIcon;
        this.percentKey = percentKey;
        this.percentIcon = percentIcon;
        this.multiplyKey = multiplyKey;
        this.multiplyIcon = multiplyIcon;
        this.nineKey = nineKey;
        this.nineText = nineText;
        this.oneKey = oneKey;
        this.oneText = oneText;
        this.openBracketText = openBracketText;
        this.openBracketKey = openBracketKey;
        this.actionKey11 = buttonPi = actionKey11;
        this.plusKey = plusKey;
        this.plusIcon = plusIcon;
        this.actionKey8 = buttonNegate = actionKey8;
        this.actionKey12 = buttonSquare = actionKey12;
        // The Deg/Rad label is a TextView, so buttonDegRad is a TextView too, unlike the other
        // button aliases, which are LinearLayouts.
        this.angleModeText = buttonDegRad = angleModeText;
        this.actionKey1 = buttonPower = actionKey1;
        this.sevenKey = sevenKey;
        this.sevenText = sevenText;
        this.sinKey = sinKey;
        this.sinText = sinText;
        this.sixKey = sixKey;
        this.sixText = sixText;
        this.sqrtKey = sqrtKey;
        this.sqrtIcon = sqrtIcon;
        this.tanKey = tanKey;
        this.tanText = tanText;
        this.threeKey = threeKey;
        this.threeText = threeText;
        this.twoKey = twoKey;
        this.twoText = twoText;
        this.doubleZeroKey = doubleZeroKey;
        // resultText and preview are the same TextView, so a result written through either name
        // shows in one place.
        this.resultText = preview = resultText;
        this.actionKey9 = buttonFactorial = actionKey9;
        this.zeroKey = zeroKey;
        this.zeroText = zeroText;
    }
}
