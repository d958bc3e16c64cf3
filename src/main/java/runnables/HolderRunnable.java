/*
 * Blocks on the reference queue in the holder's serviceC slot and passes each enqueued WeakEntry
 * to the holder's cleanupEntry, one at a time, until the thread is interrupted.
 */
package runnables;

import java.lang.ref.ReferenceQueue;

import app.runtime.ServiceHolder;
import cache.WeakEntry;

/**
 * Cleans up the holder's entries whose users were collected, as they reach its reference queue.
 */
public class HolderRunnable implements Runnable {
    private final ServiceHolder holder;

    public HolderRunnable(ServiceHolder holder, int mode) {
        this.holder = holder;
    }

    @Override
    public void run() {
        ReferenceQueue<?> queue = (ReferenceQueue<?>) holder.serviceC;
        try {
            while (true) {
                holder.cleanupEntry((WeakEntry) queue.remove());
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag the exception cleared, so whoever runs this thread still
            // sees the stop request.
            Thread.currentThread().interrupt();
        }
    }
}
