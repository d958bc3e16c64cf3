/*
 * Runnable that casts its stored target to ClearTextEndIconDelegate and calls
 * animateEndIcon(true); a target of another type throws ClassCastException.
 */
package actions;

import app.ui.ClearTextEndIconDelegate;

/**
 * Mode 3: shows the clear-text icon again once the field is torn down.
 */
public final class PostedAction implements Runnable {
    private final Object target;

    public PostedAction(Object target, int mode) {
        this.target = target;
    }

    @Override
    public void run() {
        ((ClearTextEndIconDelegate) target).animateEndIcon(true);
    }
}
