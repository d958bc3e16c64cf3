/*
 * Plain holder for the date difference screen's views. It looks nothing up; it keeps exactly the
 * views it is handed, in final fields.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * The date difference screen's views: the two date rows, the two buttons and the four results.
 */
public final class DateDifferenceBinding {
    public final RelativeLayout root;
    public final FrameLayout container;
    public final RelativeLayout resetLayout;
    public final RelativeLayout endDateLayout;
    public final RelativeLayout startDateLayout;
    public final TextView endDateText;
    public final ImageView backButton;
    public final View divider;
    public final RelativeLayout calculateLayout;
    public final TextView startDateText;
    public final TextView monthsText;
    public final TextView differenceText;
    public final TextView totalDaysText;
    public final TextView weeksText;

    /**
     * Arguments are positional and many share a type: four RelativeLayouts follow root, and there
     * are six TextViews. Swapping two of them still compiles but wires the wrong view, so the
     * caller must follow this order exactly.
     */
    public DateDifferenceBinding(RelativeLayout root, FrameLayout container, RelativeLayout resetLayout,
            RelativeLayout endDateLayout, RelativeLayout startDateLayout, TextView endDateText,
            ImageView backButton, View divider, RelativeLayout calculateLayout, TextView startDateText,
            TextView monthsText, TextView differenceText, TextView totalDaysText, TextView weeksText) {
        // Every field is final and assigned once here, so a new view needs a field, a parameter
        // and an assignment.
        this.root = root;
        this.container = container;
        this.resetLayout = resetLayout;
        this.endDateLayout = endDateLayout;
        this.startDateLayout = startDateLayout;
        this.endDateText = endDateText;
        this.backButton = backButton;
        this.divider = divider;
        this.calculateLayout = calculateLayout;
        this.startDateText = startDateText;
        this.monthsText = monthsText;
        this.differenceText = differenceText;
        this.totalDaysText = totalDaysText;
        this.weeksText = weeksText;
    }
}
