/*
 * Toggles one of three unit converter popups by index: 0 the category popup, 1 the from unit
 * popup, any other value the to unit popup. A click on a popup that is showing dismisses it;
 * otherwise the popup opens. The category popup opens by posting a DelayedTask with mode 5 to the
 * popup's handler rather than through showPopup. That happens only while the popup's activity
 * exists and is neither finishing nor destroyed.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import com.calculator.unit.converter.Activity.UnitConverterActivity;
import spinner.SpinnerPopup;
import app.tasks.DelayedTask;

public final class UnitConverterPopupClickListener implements View.OnClickListener {
    public final UnitConverterActivity activity;
    public final int index;

    public UnitConverterPopupClickListener(UnitConverterActivity unitConverterActivity, int i) {
        this.index = i;
        this.activity = unitConverterActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                UnitConverterActivity unitConverterActivity = this.activity;
                if (unitConverterActivity.categoryPopup.isShowing()) {
                    unitConverterActivity.categoryPopup.dismiss();
                    return;
                }
                SpinnerPopup spinnerPopup = unitConverterActivity.categoryPopup;
                Activity activity = spinnerPopup.activity;
                // With no activity, or one that is finishing or destroyed, the click does nothing.
                if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
                // Posting queues the task on the handler, so the popup appears after this click
                // handler returns, not within it.
                spinnerPopup.handler.post(new DelayedTask(spinnerPopup, 5));
                return;
            case 1:
                UnitConverterActivity unitConverterActivity2 = this.activity;
                if (unitConverterActivity2.fromUnitPopup.isShowing()) {
                    unitConverterActivity2.fromUnitPopup.dismiss();
                    return;
                } else {
                    unitConverterActivity2.fromUnitPopup.showPopup();
                    return;
                }
            default:
                UnitConverterActivity unitConverterActivity3 = this.activity;
                if (unitConverterActivity3.toUnitPopup.isShowing()) {
                    unitConverterActivity3.toUnitPopup.dismiss();
                    return;
                } else {
                    unitConverterActivity3.toUnitPopup.showPopup();
                    return;
                }
        }
    }
}
