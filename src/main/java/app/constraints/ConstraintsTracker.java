package app.constraints;

import app.constraints.trackers.ConstraintTracker;
import app.constraints.trackers.ConstraintTrackerAdapter;
import app.constraints.trackers.NetworkMeteredTracker;
import app.constraints.trackers.NetworkNotRoamingTracker;
import app.executor.TaskExecutor;
import app.runtime.BatteryTrackerHolder;
import app.runtime.ConstraintStateHolder;
import app.runtime.NetworkTracker;
import app.runtime.ServiceHolder;
import app.runtime.StorageTracker;

import android.content.Context;

import androidx.work.Logger;

import java.util.Collection;

/**
 * A class that is responsible for tracking {@link ConstraintTracker}s and the work spec ids they constrain.
 */
public final class ConstraintsTracker {

    /**
     * Unused by the methods here.
     */
    public static final int START_INDEX = 0;

    static {
        Logger.tagWithPrefix("WorkConstraintsTracker");
    }

    /**
     * Trackers are checked in array order; canSchedule stops at the first constrained one.
     */
    public final ConstraintTracker[] mConstraintTrackers;
    public final ConstraintsCallback mCallback;
    public final Object mLock;

    /**
     * Create a new instance of {@link ConstraintsTracker} given a context and a task executor.
     *
     * @param context A {@link Context} instance
     * @param taskExecutor The instance of {@link TaskExecutor} to use in {@link
     * ConstraintTracker}s
     * @param callback An instance of {@link ConstraintsCallback} to notify when
     * constraints are met or not met
     */
    public ConstraintsTracker(Context context,
            TaskExecutor taskExecutor,
            ConstraintsCallback callback) {

        // Only the application context reaches the trackers, never the caller's own context.
        context = context.getApplicationContext();
        mCallback = callback;
        // Several trackers share the same ServiceHolder queue object and differ only by the
        // integer passed to the adapter, so changing an index here changes which constraint that
        // entry represents.
        mConstraintTrackers = new ConstraintTracker[] {
                new ConstraintTrackerAdapter((BatteryTrackerHolder) ServiceHolder.getInstance(context,
                        taskExecutor).serviceA, 0),
                new ConstraintTrackerAdapter((ConstraintStateHolder) ServiceHolder.getInstance(context,
                        taskExecutor).serviceB, 1),
                new ConstraintTrackerAdapter((StorageTracker) ServiceHolder.getInstance(context,
                        taskExecutor).serviceD, 4),
                new ConstraintTrackerAdapter((NetworkTracker) ServiceHolder.getInstance(context,
                        taskExecutor).serviceC, 2),
                new ConstraintTrackerAdapter((NetworkTracker) ServiceHolder.getInstance(context,
                        taskExecutor).serviceC, 3),
                new NetworkNotRoamingTracker((NetworkTracker) ServiceHolder.getInstance(context,
                        taskExecutor).serviceC),
                new NetworkMeteredTracker((NetworkTracker) ServiceHolder.getInstance(context,
                        taskExecutor).serviceC)

        };
        // Guards the tracker array's listeners and work spec sets in all three methods below.
        mLock = new Object();
    }

    /**
     * Determines whether the given work spec id is free of unmet constraints.
     *
     * @param workSpecId The work ID to verify for any unmet constraints
     * @return {@code true} if no tracker currently constrains the work, {@code false} if any of its
     * constraints are not met
     */
    public final boolean canSchedule(String workSpecId) {
        synchronized (mLock) {
            for (ConstraintTracker constraintTracker : mConstraintTrackers) {
                // A null state means the tracker has no reading yet, and it does not block the
                // work.
                Object state = constraintTracker.mState;
                if (state != null
                        && constraintTracker.isConstrained(state)
                        && constraintTracker.workSpecs.contains(workSpecId)) {
                    Logger.get().debug();
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Replaces the current set of tracked work Ids with a new set of constraint-tracked work Ids.
     *
     * @param workSpecs The current set of work specs
     */
    public final void replaceTrackedWorkSpecs(Collection workSpecs) {
        // Three passes in this order: detach every listener, give every tracker the new set, then
        // reattach. Each tracker is re-registered with its current state only after all trackers
        // hold the new set.
        synchronized (mLock) {
            for (ConstraintTracker constraintTracker : mConstraintTrackers) {
                if (constraintTracker.listener != null) {
                    constraintTracker.listener = null;
                    constraintTracker.updateListener(null, constraintTracker.mState);
                }
            }

            for (ConstraintTracker constraintTracker : mConstraintTrackers) {
                constraintTracker.setWorkSpecs(workSpecs);
            }

            for (ConstraintTracker constraintTracker : mConstraintTrackers) {
                // Every tracker ends with this instance as its listener.
                if (constraintTracker.listener != this) {
                    constraintTracker.listener = this;
                    constraintTracker.updateListener(this, constraintTracker.mState);
                }
            }
        }
    }

    /**
     * Reset the tracked work specs.
     */
    public final void resetTrackers() {
        synchronized (mLock) {
            for (ConstraintTracker constraintTracker : mConstraintTrackers) {
                // Trackers with an empty set are skipped, so the callback fires only for trackers
                // that actually dropped work specs.
                if (!constraintTracker.workSpecs.isEmpty()) {
                    constraintTracker.workSpecs.clear();
                    constraintTracker.callback.onConstraintsStateChanged(constraintTracker);
                }
            }
        }
    }


}
