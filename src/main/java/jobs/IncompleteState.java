package jobs;

/**
 * The state of a signal that is not complete yet.
 */
public final class IncompleteState {
}
