/*
 * Base for a constraint check: subclasses judge a state object whose shape they know, while the
 * base keeps the latest state, the tracked work spec ids and the StateTracker that reads fresh
 * state.
 */
package app.constraints.trackers;

import java.util.ArrayList;
import java.util.Collection;

import app.runtime.StateTracker;

/**
 * One constraint over a set of work spec ids, judged on the state its tracker ({@code callback})
 * reads.
 */
public abstract class ConstraintTracker {
    public Object mState;
    public final Collection<String> workSpecs = new ArrayList<>();
    public Object listener;
    public final StateTracker callback;

    protected ConstraintTracker(StateTracker tracker) {
        callback = tracker;
    }

    public abstract boolean isConstrained(Object state);

    /**
     * With a listener the tracker's state is read now; without one the given state is kept.
     */
    public void updateListener(Object listener, Object state) {
        mState = listener == null ? state : callback.readState();
    }

    public void setWorkSpecs(Collection<String> workSpecs) {
        // Replaces rather than merges; duplicates in the input are kept.
        this.workSpecs.clear();
        this.workSpecs.addAll(workSpecs);
    }
}
