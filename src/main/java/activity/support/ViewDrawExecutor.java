/*
 * Runs a runnable on the activity's next frame draw: execute stores it and makes the decor view
 * draw, onDraw runs it, and run removes this object as a draw listener. Only one runnable is held,
 * so a second execute before the draw replaces the first. Listening ends once the DrawnReporter
 * says it has reported, or on a draw with nothing pending after the deadline.
 */
package activity.support;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.HostActivity;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import tasks.SwitchTask;

public final class ViewDrawExecutor implements ViewTreeObserver.OnDrawListener, Runnable, Executor {
    public final HostActivity activity;
    public final long deadlineMillis;
    public Runnable pendingRunnable;
    public boolean isPosted;

    public ViewDrawExecutor(HostActivity activity) {
        this.activity = activity;
        // The deadline is 10,000 ms of uptime after construction; for example, an executor built
        // at 5,000 ms stops listening on the first idle draw after 15,000 ms.
        this.deadlineMillis = SystemClock.uptimeMillis() + 10000;
    }

    @Override
    public final void execute(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        this.pendingRunnable = runnable;
        View decorView = this.activity.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        // When isPosted is true, a redraw is requested directly: invalidate on the main thread,
        // and postInvalidate from any other thread.
        if (this.isPosted) {
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            decorView.postOnAnimation(new SwitchTask(this, 15));
        }
    }

    @Override
    public final void onDraw() {
        Runnable pendingRunnable = this.pendingRunnable;
        if (pendingRunnable != null) {
            pendingRunnable.run();
            // The runnable is cleared after it runs, so a later draw without a new execute falls
            // through to the deadline check.
            this.pendingRunnable = null;
            DrawnReporter fullyDrawnReporter = (DrawnReporter) this.activity.fullyDrawnReporter.getValue();
            boolean isReported;
            // The reported flag is read under the reporter's own lock.
            synchronized (fullyDrawnReporter.lock) {
                isReported = fullyDrawnReporter.reported;
            }
            // Stop listening once the activity has reported being fully drawn.
            if (isReported) {
                this.isPosted = false;
                // Removal is posted rather than done here, because a draw listener cannot be
                // removed while draw listeners are being dispatched.
                this.activity.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > this.deadlineMillis) {
            this.isPosted = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
