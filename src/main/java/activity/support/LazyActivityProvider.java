/*
 * Builds one lazily created object for a HostActivity, and the mode fixed at construction decides
 * what invoke returns: a SavedStateViewModelFactory, Unit after reporting fully drawn, a
 * DrawnReporter, or an OnBackPressedDispatcher. Mode 2 nests a mode 1 instance as the reporter's
 * callback. The default branch also hooks the new dispatcher into the activity's back handling.
 */
package activity.support;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.HostActivity;
import androidx.lifecycle.BackInvokedObserver;
import androidx.lifecycle.SavedStateViewModelFactory;

import kotlin.jvm.functions.Function0;

import handlers.PostTask;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class LazyActivityProvider extends Lambda<Object> implements Function0<Object> {
    public final int mode;
    public final HostActivity activity;

    public LazyActivityProvider(HostActivity activity, int mode) {
        // Arity 0, since invoke takes no arguments.
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                HostActivity hostActivity = this.activity;
                // The intent's extras become the factory's default arguments; with no intent, null
                // is passed.
                return new SavedStateViewModelFactory(hostActivity.getApplication(), hostActivity, hostActivity.getIntent() != null ? hostActivity.getIntent().getExtras() : null);
            }
            case 1:
                this.activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 2: {
                HostActivity hostActivity = this.activity;
                // The nested mode 1 provider is the action run when the reporter fires, so a
                // report ends in reportFullyDrawn on this same activity.
                return new DrawnReporter(hostActivity.reportFullyDrawnExecutor, new LazyActivityProvider(hostActivity, 1));
            }
            default: {
                HostActivity hostActivity = this.activity;
                // Mode 1 makes the fallback runnable call onBackPressed on the activity; the
                // dispatcher uses it when no registered callback takes the back press.
                FragmentActionRunnable fragmentActionRunnable = new FragmentActionRunnable(hostActivity, 1);
                OnBackPressedDispatcher backDispatcher = new OnBackPressedDispatcher(fragmentActionRunnable);
                // On API 33+ the dispatcher is wired to the activity on the main thread.
                if (Build.VERSION.SDK_INT >= 33) {
                    // Off the main thread, the wiring is posted to the main looper through a
                    // PostTask instead of adding the observer here, so the dispatcher is returned
                    // before that wiring has run.
                    if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        Looper mainLooper = Looper.getMainLooper();
                        new Handler(mainLooper).post(new PostTask(4, hostActivity, backDispatcher));
                    } else {
                        BackInvokedObserver observer = new BackInvokedObserver(1, backDispatcher, hostActivity);
                        hostActivity.getLifecycle().addObserver(observer);
                    }
                }
                return backDispatcher;
            }
        }
    }
}
