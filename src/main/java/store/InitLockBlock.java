/*
 * Block for the store's lock: it drains the Runnables in the holder's serviceC list once, then
 * reads the value through Store.readData with locked set to true.
 */
package store;

import java.util.List;
import java.util.concurrent.Callable;

import app.runtime.ServiceHolder;

/**
 * Runs under the store's lock: the pending init tasks (the holder's third slot) run once, then
 * the value is read.
 */
public class InitLockBlock implements Callable<Object> {
    private final Store store;
    private final ServiceHolder holder;

    public InitLockBlock(Store store, ServiceHolder holder, Object continuation) {
        this.store = store;
        this.holder = holder;
    }

    @Override
    public Object call() throws Exception {
        List<?> tasks = (List<?>) holder.serviceC;
        if (tasks != null) {
            for (Object task : tasks) {
                ((Runnable) task).run();
            }
            // Nulled only after every task ran, so a later call skips them; if a task throws, the
            // list stays and runs again on the next call.
            holder.serviceC = null;
        }
        return Store.readData(store, true);
    }
}
