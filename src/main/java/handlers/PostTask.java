/*
 * When run, adds a BackInvokedObserver built from the dispatcher and the activity to the
 * activity's lifecycle. It is posted to the main thread because androidx lifecycle observers must
 * be added there.
 */
package handlers;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.HostActivity;
import androidx.lifecycle.BackInvokedObserver;

/**
 * Mode 4: posted to the main thread, it hands the activity's back gesture to the dispatcher.
 */
public final class PostTask implements Runnable {
    private final HostActivity activity;
    private final OnBackPressedDispatcher dispatcher;

    public PostTask(int mode, HostActivity activity, OnBackPressedDispatcher dispatcher) {
        this.activity = activity;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        activity.getLifecycle().addObserver(new BackInvokedObserver(1, dispatcher, activity));
    }
}
