/*
 * A single shared instance returns an activity's OnBackInvokedDispatcher, a platform method
 * present from API 33. It null-checks both the activity passed in and the dispatcher returned.
 */
package activity.support;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class OnBackDispatcherHelper {
    public static final OnBackDispatcherHelper INSTANCE = new OnBackDispatcherHelper();

    public final OnBackInvokedDispatcher getOnBackInvokedDispatcher(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        OnBackInvokedDispatcher onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackInvokedDispatcher, "activity.getOnBackInvokedDispatcher()");
        return onBackInvokedDispatcher;
    }
}
