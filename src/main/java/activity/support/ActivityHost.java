/*
 * Plain holder with one public, mutable ViewModelStore field and no logic.
 */
package activity.support;

import androidx.lifecycle.ViewModelStore;

/**
 * What an activity keeps across a configuration change.
 */
public final class ActivityHost {
    public ViewModelStore viewModelStore;
}
