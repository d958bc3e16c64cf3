/*
 * One class for several constraints: types 2 and 3 read a boolean[] network state, and every other
 * type reads a Boolean that must be true to satisfy the constraint.
 */
package app.constraints.trackers;

import app.runtime.StateTracker;

/**
 * Type 0 needs charging, 1 a battery not low, 4 storage not low, 2 a network, 3 an unmetered one.
 */
public class ConstraintTrackerAdapter extends ConstraintTracker {
    private final int type;

    public ConstraintTrackerAdapter(StateTracker tracker, int type) {
        super(tracker);
        this.type = type;
    }

    @Override
    public boolean isConstrained(Object state) {
        switch (type) {
            case 2:
                return !((boolean[]) state)[0];
            case 3:
                // E.g. {true, true} is constrained and {true, false} is not; a false first element
                // is constrained either way.
                return !((boolean[]) state)[0] || ((boolean[]) state)[1];
            default:
                return !(Boolean) state;
        }
    }
}
