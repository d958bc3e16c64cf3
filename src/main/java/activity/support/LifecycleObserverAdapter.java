/*
 * Reacts to lifecycle events for one of three jobs chosen by mode: on stop, it cancels input
 * events still queued on the activity's decor view; on destroy, it tears down the activity's
 * context, view models and draw-executor hooks; otherwise it keeps a StateRegistry's isStarted
 * flag in step with start and stop. Events other than the ones each mode checks are ignored.
 */
package activity.support;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.HostActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import registry.StateRegistry;

/**
 * Behaviour depends on mode. Modes 0 and 1 treat host as a HostActivity; any other mode treats it
 * as a StateRegistry.
 */
public final class LifecycleObserverAdapter implements LifecycleEventObserver {
    /**
     * Typed as Object because its class depends on mode; a mismatched mode and host fail with
     * ClassCastException on the first event.
     */
    public final Object host;
    public final int mode;

    public LifecycleObserverAdapter(Object host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.mode) {
            case 0: {
                HostActivity hostActivity = (HostActivity) this.host;
                Intrinsics.checkNotNullParameter(source, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(event, "event");
                // peekDecorView returns the decor view only if it already exists, so a stop before
                // any view was created does nothing and creates no view.
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = hostActivity.getWindow();
                    if (window != null) {
                        View peekDecorView = window.peekDecorView();
                        if (peekDecorView != null) {
                            peekDecorView.cancelPendingInputEvents();
                        }
                    }
                }
                break;
            }
            case 1: {
                HostActivity hostActivity = (HostActivity) this.host;
                Intrinsics.checkNotNullParameter(source, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(event, "event");
                // On destroy, the context is cleared and view models are released unless a
                // configuration change is in progress. The draw executor's posted callback and draw
                // listener are also detached.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    hostActivity.contextAwareHelper.context = null;
                    // View models survive configuration changes; only a real destroy clears them.
                    if (!hostActivity.isChangingConfigurations()) {
                        hostActivity.getViewModelStore().clear();
                    }
                    // Removal is keyed on the executor instance itself, which serves both as the
                    // posted Runnable and as the OnDrawListener.
                    ViewDrawExecutor viewDrawExecutor = hostActivity.reportFullyDrawnExecutor;
                    Activity activity = viewDrawExecutor.activity;
                    activity.getWindow().getDecorView().removeCallbacks(viewDrawExecutor);
                    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(viewDrawExecutor);
                    break;
                }
                break;
            }
            default: {
                StateRegistry registry = (StateRegistry) this.host;
                Intrinsics.checkNotNullParameter(registry, "this$0");
                Intrinsics.checkNotNullParameter(source, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(event, "event");
                // Only start and stop change the flag; create, resume, pause and destroy leave it
                // as it was, so true means started and not yet stopped.
                if (event == Lifecycle.Event.ON_START) {
                    registry.isStarted = true;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    registry.isStarted = false;
                    break;
                }
                break;
            }
        }
    }
}
