/*
 * Three-way choice of thread for animation frames, held in MotionDrawable's asyncMode field.
 */
package motion;

/**
 * Whether an animation's frames are computed off the main thread.
 */
public enum AsyncMode {
    AUTOMATIC,
    ENABLED,
    DISABLED
}
