/*
 * Wraps a Callable that reads a value, an AsyncLock for callers that need exclusive access, and a
 * Cache holding the last value passed to update.
 */
package store;

import java.util.concurrent.Callable;

import sync.AsyncLock;

/**
 * A stored value: reads go through the reader, and what was read is kept in the cache.
 */
public class Store {
    public final Cache cache = new Cache();
    private final AsyncLock coordinator = new AsyncLock();
    private final Callable<?> reader;

    public Store(Callable<?> reader) {
        this.reader = reader;
    }

    public AsyncLock coordinator() {
        return coordinator;
    }

    /**
     * Reads the stored value; {@code locked} tells whether the caller holds the coordinator's lock.
     */
    public static Object readData(Store store, boolean locked) throws Exception {
        // Every call runs the reader afresh; the cache is neither consulted nor filled here.
        return store.reader.call();
    }

    /** The last value read. */
    public static class Cache {
        /**
         * volatile, so a value written on one thread is seen by the next reader on another.
         */
        public volatile Object value;

        public void update(Object value) {
            this.value = value;
        }
    }
}
