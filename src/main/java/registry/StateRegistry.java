/*
 * A single mutable flag, false until something sets it.
 */
package registry;

/**
 * Saved state may be written only while the owner is started.
 */
public class StateRegistry {
    public boolean isStarted;
}
