package handlers;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.H_2;
import androidx.lifecycle.c_2;

/**
 * Mode 4: posted to the main thread, it hands the activity's back gesture to the dispatcher.
 */
public final class PostTask implements Runnable {
    private final H_2 activity;
    private final OnBackPressedDispatcher dispatcher;

    public PostTask(int mode, H_2 activity, OnBackPressedDispatcher dispatcher) {
        this.activity = activity;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        activity.n_3.addObserver(new c_2(1, dispatcher, activity));
    }
}
