/*
 * Creates threads named worker- plus the id given at construction, so every thread from one
 * factory shares a name, such as worker-3.
 */
package threads;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the background threads, numbered by their use.
 */
public class WorkerThreadFactory implements ThreadFactory {
    private final int id;

    public WorkerThreadFactory(int id) {
        this.id = id;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "worker-" + id);
    }
}
