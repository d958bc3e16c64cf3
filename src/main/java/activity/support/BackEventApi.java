/*
 * Stateless singleton forwarding BackEvent's touch position, progress and swipe edge getters;
 * BackEvent exists only from API 34, so calls need an SDK check first.
 */
package activity.support;

import android.window.BackEvent;

/**
 * Reads a back event's fields (API 34 and up).
 */
public final class BackEventApi {
    public static final BackEventApi INSTANCE = new BackEventApi();

    public float getTouchX(BackEvent backEvent) {
        return backEvent.getTouchX();
    }

    public float getTouchY(BackEvent backEvent) {
        return backEvent.getTouchY();
    }

    public float getProgress(BackEvent backEvent) {
        return backEvent.getProgress();
    }

    public int getSwipeEdge(BackEvent backEvent) {
        return backEvent.getSwipeEdge();
    }
}
