package app.executor;

/**
 * The constraint trackers' task executor.
 */
public interface TaskExecutor extends tasks.TaskExecutor {
}
