/*
 * Runs and clears the executor's pendingRunnable when one is set; with none it does nothing.
 */
package tasks;

import activity.support.ViewDrawExecutor;

/**
 * Mode 15: on the next animation frame, runs the executor's pending task once.
 */
public final class SwitchTask implements Runnable {
    private final ViewDrawExecutor executor;

    public SwitchTask(ViewDrawExecutor executor, int mode) {
        this.executor = executor;
    }

    @Override
    public void run() {
        Runnable pending = executor.pendingRunnable;
        if (pending != null) {
            pending.run();
            // Cleared only after running, so a task that throws stays pending.
            executor.pendingRunnable = null;
        }
    }
}
