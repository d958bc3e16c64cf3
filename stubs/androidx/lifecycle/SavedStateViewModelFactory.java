package androidx.lifecycle;

import android.app.Application;
import android.os.Bundle;

import androidx.savedstate.SavedStateRegistryOwner;

/**
 * Stand-in for lifecycle-viewmodel-savedstate's factory (that library is not in the build): it
 * makes the application's view models; the owner and default arguments are not used.
 */
public final class SavedStateViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {

    public SavedStateViewModelFactory(Application application, SavedStateRegistryOwner owner,
            Bundle defaultArgs) {
        super(application);
    }
}
