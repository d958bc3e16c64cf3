/*
 * Holds a progress value that setProgress writes and other code reads directly.
 */
package layer;

/**
 * The root layer of an animation: it shows the frame at its progress.
 */
public class CompositeLayer {
    public float progress;

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
