/*
 * Fills the activity's view model store on the first lifecycle event that reaches this observer,
 * then unregisters the observer so the work runs once. A store handed over from the previous
 * instance across a configuration change is reused; otherwise a new, empty store is made.
 */
package activity.support;

import androidx.fragment.app.HostActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

public final class NonConfigViewModelObserver implements LifecycleEventObserver {
    public final HostActivity host;

    public NonConfigViewModelObserver(HostActivity host) {
        this.host = host;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "source");
        Intrinsics.checkNotNullParameter(event, "event");
        HostActivity hostActivity = this.host;
        // Restore the view model store kept across a configuration change, or create a new one.
        if (hostActivity.viewModelStore == null) {
            // getLastNonConfigurationInstance is null on a first launch, and the new-store branch
            // below covers that case.
            ActivityHost lastNonConfigurationInstance = (ActivityHost) hostActivity.getLastNonConfigurationInstance();
            if (lastNonConfigurationInstance != null) {
                hostActivity.viewModelStore = lastNonConfigurationInstance.viewModelStore;
            }
            if (hostActivity.viewModelStore == null) {
                hostActivity.viewModelStore = new ViewModelStore();
            }
        }
        // Removing the observer from inside the callback stops a later event from running the
        // check again.
        hostActivity.getLifecycle().removeObserver(this);
    }
}
