/*
 * Extends FragmentActivity with public state that helper classes read directly; the context holder
 * and draw executor are made at construction, and viewModelStore stays null until assigned.
 */
package androidx.fragment.app;

import android.content.Context;

import androidx.lifecycle.ViewModelStore;

import activity.support.LazyActivityProvider;
import activity.support.ViewDrawExecutor;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A FragmentActivity with the state the activity.support helpers share: its context-aware helper, view
 * model store, draw executor and fully-drawn reporter.
 */
public class HostActivity extends FragmentActivity {
    public final ContextAwareHelper contextAwareHelper = new ContextAwareHelper();
    public ViewModelStore viewModelStore;
    public final ViewDrawExecutor reportFullyDrawnExecutor = new ViewDrawExecutor(this);
    /**
     * LazyKt.lazy defers building the reporter until its value is first read, and by default
     * synchronizes that first build.
     */
    public final Lazy<Object> fullyDrawnReporter = LazyKt.lazy(new LazyActivityProvider(this, 2));

    /** The context, once the activity has one. */
    public static final class ContextAwareHelper {
        public Context context;
    }
}
