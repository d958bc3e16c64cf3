package activity.support;

import androidx.activity.OnBackPressedDispatcher;

/**
 * Sends a back press to the enabled callbacks, or else runs the fallback.
 */
public final class BackDispatcher {
    public final OnBackPressedDispatcher dispatcher;

    public BackDispatcher(Runnable fallback) {
        dispatcher = new OnBackPressedDispatcher(fallback);
    }

    public void onBackPressed() {
        dispatcher.onBackPressed();
    }
}
