/*
 * Base for the device-state readers. Subclasses supply readState, and onConstraintsStateChanged
 * writes its result straight into the tracker's mState field.
 */
package app.runtime;

import android.content.Context;

import app.constraints.trackers.ConstraintTracker;
import tasks.TaskExecutor;

/**
 * Reads one device state (battery, storage, network) for the constraint trackers.
 */
public abstract class StateTracker {
    protected final Context context;
    protected final TaskExecutor executor;

    protected StateTracker(Context context, TaskExecutor executor) {
        // Keeps the application context, so a reader never holds on to the component that built
        // it.
        this.context = context.getApplicationContext();
        this.executor = executor;
    }

    public abstract Object readState();

    /**
     * A tracker whose work set changed: with no work left it drops its reading, else it reads anew.
     */
    public void onConstraintsStateChanged(ConstraintTracker tracker) {
        // An empty work set clears mState to null without calling readState.
        tracker.mState = tracker.workSpecs.isEmpty() ? null : readState();
    }
}
