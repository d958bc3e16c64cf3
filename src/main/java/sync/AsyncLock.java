/*
 * Mutual exclusion built on a one-permit semaphore; lock waits uninterruptibly, and the block form
 * releases in finally, so an exception from the block still frees the lock.
 */
package sync;

import java.util.concurrent.Callable;
import java.util.concurrent.Semaphore;

/**
 * A lock that is not reentrant, like a mutex: one holder at a time.
 */
public class AsyncLock {
    private final Semaphore permit = new Semaphore(1);

    public void lock() {
        permit.acquireUninterruptibly();
    }

    public void unlock(Object owner) {
        permit.release();
    }

    /**
     * Runs the block while holding the lock and returns its result.
     */
    public Object lock(Callable<?> block) throws Exception {
        // Not reentrant: a block that calls lock on this same object waits forever.
        lock();
        try {
            return block.call();
        } finally {
            unlock(null);
        }
    }
}
