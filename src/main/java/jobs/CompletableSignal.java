/*
 * A single-assignment holder: complete stores a value only while the state is still incomplete,
 * and every later call returns false.
 */
package jobs;

/**
 * Completes once with a value; until then its state is an {@link IncompleteState}.
 */
public class CompletableSignal {
    private volatile Object state = new IncompleteState();

    public Object state() {
        return state;
    }

    /**
     * synchronized makes the check and the set one atomic step; volatile lets state() see the
     * result without taking the lock.
     */
    public synchronized boolean complete(Object value) {
        if (!(state instanceof IncompleteState)) {
            return false;
        }
        state = value;
        return true;
    }
}
