/*
 * Holds a public reported flag, false until set, and a public lock object for synchronizing access
 * to it.
 */
package activity.support;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

/**
 * Whether the activity has reported being fully drawn (reported, read under lock).
 */
public final class DrawnReporter {
    public final Object lock = new Object();
    public boolean reported;

    public DrawnReporter(Executor executor, Function0<Object> reportFullyDrawn) {
    }
}
