package execution;

import java.util.concurrent.Executor;

/**
 * Where background work runs.
 */
public interface ExecutionContext extends Executor {
}
