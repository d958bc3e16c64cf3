/*
 * Singleton logger whose tag is shared static state: each tagWithPrefix call overwrites it, and
 * debug logs under whichever tag was set last, or bare "WM-" if none was.
 */
package androidx.work;

import android.util.Log;

/**
 * WorkManager's logger (androidx.work is not in the build): tags get the "WM-" prefix.
 */
public final class Logger {
    private static final Logger INSTANCE = new Logger();
    private static String tag = "WM-";

    public static String tagWithPrefix(String name) {
        tag = "WM-" + name;
        return tag;
    }

    public static Logger get() {
        return INSTANCE;
    }

    /** Logs that work is held back by a constraint. */
    public void debug() {
        Log.d(tag, "Work is constrained");
    }
}
