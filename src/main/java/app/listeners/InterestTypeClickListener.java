/*
 * Switches InterestActivity between its two interest types. Mode 0 selects tab 0 and any other
 * mode tab 1, each time storing selectedTab before calling updateTabs.
 */
package app.listeners;

import android.view.View;

import com.calculator.unit.converter.Activity.InterestActivity;

public final class InterestTypeClickListener implements View.OnClickListener {
    public final int mode;
    public final InterestActivity activity;

    public InterestTypeClickListener(InterestActivity interestActivity, int mode) {
        this.mode = mode;
        this.activity = interestActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                InterestActivity interestActivity = this.activity;
                interestActivity.selectedTab = 0;
                interestActivity.updateTabs();
                return;
            // Any mode other than 0, negatives included, selects tab 1.
            default:
                InterestActivity interestActivity2 = this.activity;
                interestActivity2.selectedTab = 1;
                interestActivity2.updateTabs();
                return;
        }
    }
}
