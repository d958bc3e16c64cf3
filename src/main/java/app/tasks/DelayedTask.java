/*
 * A Runnable that does one of two small UI jobs on the target it was built with, chosen by code.
 * The target must be of the type its code expects, or the cast in run throws ClassCastException.
 */
package app.tasks;

import com.calculator.unit.converter.Activity.HomeActivity;

import spinner.SpinnerPopup;

/**
 * 3: clears HomeActivity's pending double-tap exit; 5: a unit converter popup's delayed work.
 */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final int code;

    public DelayedTask(Object target, int code) {
        this.target = target;
        this.code = code;
    }

    @Override
    public void run() {
        // Any code other than 3 or 5 does nothing.
        switch (code) {
            case 3:
                ((HomeActivity) target).exitPending = false;
                return;
            case 5:
                // Shows the popup below its anchor, as wide as the anchor.
                SpinnerPopup popup = (SpinnerPopup) target;
                // The anchor's width is read when the task runs, not when the task is built.
                popup.setWidth(popup.anchor.getWidth());
                popup.showAsDropDown(popup.anchor);
                return;
        }
    }
}
