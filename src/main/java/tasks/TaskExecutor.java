package tasks;

import java.util.concurrent.Executor;

/**
 * Runs the trackers' background tasks.
 */
public interface TaskExecutor extends Executor {
}
