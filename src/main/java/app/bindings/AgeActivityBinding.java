/*
 * Immutable holder of the age screen's views, all public final and set once; it has no logic, and
 * other classes read and write the views directly.
 */
package app.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The age screen's views: the From and To date rows and texts, back, clear, and the six results.
 */
public final class AgeActivityBinding {
    public final RelativeLayout root;
    /**
     * DateSetListener writes a picked date here as dd/MM/yyyy when the picker's listener index is
     * 2.
     */
    public final TextView todayText;
    public final FrameLayout adContainer;
    public final RelativeLayout buttonOne;
    public final RelativeLayout buttonThree;
    /**
     * Gets the picked date, in the same dd/MM/yyyy form, for every other listener index.
     */
    public final TextView dateText;
    public final ImageView buttonTwo;
    public final View lineView;
    public final TextView buttonFour;
    public final TextView ageText;
    public final TextView yearsText;
    public final TextView monthsText;
    public final TextView weeksText;
    public final TextView daysText;
    public final TextView nextBirthdayText;

    /**
     * Fifteen views in this exact order; neighbours often share a type, such as buttonOne and
     * buttonThree or the many TextViews, so swapped arguments compile but bind the wrong views.
     */
    public AgeActivityBinding(RelativeLayout root, TextView todayText, FrameLayout adContainer,
            RelativeLayout buttonOne, RelativeLayout buttonThree, TextView dateText, ImageView buttonTwo,
            View lineView, TextView buttonFour, TextView ageText, TextView yearsText, TextView monthsText,
            TextView weeksText, TextView daysText, TextView nextBirthdayText) {
        this.root = root;
        this.todayText = todayText;
        this.adContainer = adContainer;
        this.buttonOne = buttonOne;
        this.buttonThree = buttonThree;
        this.dateText = dateText;
        this.buttonTwo = buttonTwo;
        this.lineView = lineView;
        this.buttonFour = buttonFour;
        this.ageText = ageText;
        this.yearsText = yearsText;
        this.monthsText = monthsText;
        this.weeksText = weeksText;
        this.daysText = daysText;
        this.nextBirthdayText = nextBirthdayText;
    }
}
