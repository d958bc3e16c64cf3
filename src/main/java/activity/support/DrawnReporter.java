package activity.support;

import java.util.concurrent.Executor;

import functions.NoArgFunction;

/**
 * Records that the activity is fully drawn and runs its report on the executor.
 */
public final class DrawnReporter {
    public final Object lock = new Object();
    public boolean reported;
    private final Executor executor;
    private final NoArgFunction reportFullyDrawn;

    public DrawnReporter(Executor executor, NoArgFunction reportFullyDrawn) {
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }

    public void fullyDrawnReported() {
        synchronized (lock) {
            reported = true;
        }
        executor.execute(reportFullyDrawn::invoke);
    }
}
