package activity.support;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

import N5.i_2;

/**
 * Singleton wrapper around Activity.getOnBackInvokedDispatcher. That method exists only on API
 * 33+, so call this only there.
 */
public final class OnBackDispatcherHelper {
    public static final OnBackDispatcherHelper INSTANCE = new OnBackDispatcherHelper();

    public final OnBackInvokedDispatcher getOnBackInvokedDispatcher(Activity activity) {
        i_2.e(activity, "activity");
        OnBackInvokedDispatcher onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
        i_2.d(onBackInvokedDispatcher, "activity.getOnBackInvokedDispatcher()");
        return onBackInvokedDispatcher;
    }
}
