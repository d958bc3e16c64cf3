/*
 * Static helpers that use an ExecutionContext as the executor and hand a block of work to its
 * execute method.
 */
package jobs;

import java.util.concurrent.Executor;

import execution.ExecutionContext;

/**
 * Starts blocks of work in the background.
 */
public final class CoroutineLaunchers {
    private CoroutineLaunchers() {
    }

    public static Executor scopeOf(ExecutionContext context) {
        return context;
    }

    public static void launch(Executor scope, Object context, Runnable block, int flags) {
        scope.execute(block);
    }
}
