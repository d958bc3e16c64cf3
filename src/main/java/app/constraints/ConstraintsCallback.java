package app.constraints;

/**
 * Told when the tracked work's constraints are met or not.
 */
public interface ConstraintsCallback {
}
