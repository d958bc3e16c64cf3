package activity.support;

import androidx.fragment.app.H_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

/**
 * One-shot observer: on its first lifecycle event it ensures the host has a view model store, then
 * unregisters itself.
 */
public final class NonConfigViewModelObserver implements LifecycleEventObserver {
    public final H_2 host;

    public NonConfigViewModelObserver(H_2 host) {
        this.host = host;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        H_2 hostActivity = this.host;
        // Restore the view model store kept across a configuration change, or create a new one.
        if (hostActivity.r == null) {
            ActivityHost lastNonConfigurationInstance = (ActivityHost) hostActivity.getLastNonConfigurationInstance();
            if (lastNonConfigurationInstance != null) {
                hostActivity.r = lastNonConfigurationInstance.viewModelStore;
            }
            // Covers both cases: no retained instance, and a retained instance holding no store.
            if (hostActivity.r == null) {
                hostActivity.r = new ViewModelStore();
            }
        }
        // Removed after the first event, so the store is set up only once.
        hostActivity.n_3.removeObserver(this);
    }
}
