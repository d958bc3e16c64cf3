/*
 * Constraint over the boolean[] network state: satisfied only when element 0 is true and element 2
 * false, e.g. {true, false, true} is constrained.
 */
package app.constraints.trackers;

import app.runtime.NetworkTracker;

/**
 * Needs a network that is not roaming.
 */
public class NetworkNotRoamingTracker extends ConstraintTracker {

    public NetworkNotRoamingTracker(NetworkTracker tracker) {
        super(tracker);
    }

    @Override
    public boolean isConstrained(Object state) {
        return !((boolean[]) state)[0] || ((boolean[]) state)[2];
    }
}
