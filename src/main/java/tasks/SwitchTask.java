package tasks;

import activity.support.ViewDrawExecutor;

/**
 * Mode 15: on the next animation frame, runs the executor's pending task once.
 */
public final class SwitchTask implements Runnable {
    private final ViewDrawExecutor executor;
    private final int mode;

    public SwitchTask(ViewDrawExecutor executor, int mode) {
        this.executor = executor;
        this.mode = mode;
    }

    @Override
    public void run() {
        Runnable pending = executor.pendingRunnable;
        if (pending != null) {
            pending.run();
            executor.pendingRunnable = null;
        }
    }
}
