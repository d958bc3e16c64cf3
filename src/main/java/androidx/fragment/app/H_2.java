package androidx.fragment.app;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelStore;

import activity.support.LazyActivityProvider;
import activity.support.ViewDrawExecutor;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A FragmentActivity with the state the activity.support helpers share: its context slot, view
 * model store, draw executor, fully-drawn reporter and lifecycle.
 */
public class H_2 extends FragmentActivity {
    public final ContextSlot o = new ContextSlot();
    public ViewModelStore r;
    public final ViewDrawExecutor s = new ViewDrawExecutor(this);
    public final Lazy<Object> t = LazyKt.lazy(new LazyActivityProvider(this, 2));
    public final Lifecycle n_3 = getLifecycle();

    /** The context, once the activity has one. */
    public static final class ContextSlot {
        public Context a;
    }
}
