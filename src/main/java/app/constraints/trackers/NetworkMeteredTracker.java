/*
 * Constraint over the boolean[] network state: constrained unless elements 0 and 1 are both true,
 * e.g. {true, false} is constrained.
 */
package app.constraints.trackers;

import app.runtime.NetworkTracker;

/**
 * Needs a metered network.
 */
public class NetworkMeteredTracker extends ConstraintTracker {

    public NetworkMeteredTracker(NetworkTracker tracker) {
        super(tracker);
    }

    @Override
    public boolean isConstrained(Object state) {
        return !((boolean[]) state)[0] || !((boolean[]) state)[1];
    }
}
