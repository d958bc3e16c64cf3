/*
 * Lifecycle observer that, on ON_CREATE and only on API 33 or later, registers a default-priority
 * back callback with the activity's OnBackInvokedDispatcher that forwards to the
 * OnBackPressedDispatcher.
 */
package androidx.lifecycle;

import android.os.Build;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.HostActivity;

import activity.support.OnBackDispatcherHelper;

/**
 * Mode 1: once the activity is created, the platform's back gesture (API 33 and up) goes to the
 * dispatcher.
 */
public final class BackInvokedObserver implements LifecycleEventObserver {
    private final OnBackPressedDispatcher dispatcher;
    private final HostActivity activity;

    public BackInvokedObserver(int mode, OnBackPressedDispatcher dispatcher, HostActivity activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // The SDK check guards OnBackInvokedDispatcher, which exists only from API 33; every other
        // event is ignored.
        if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
            // The method reference dispatcher::onBackPressed serves as the OnBackInvokedCallback,
            // so a platform back gesture runs the dispatcher's callbacks.
            OnBackDispatcherHelper.INSTANCE.getOnBackInvokedDispatcher(activity).registerOnBackInvokedCallback(
                    OnBackInvokedDispatcher.PRIORITY_DEFAULT, dispatcher::onBackPressed);
        }
    }
}
