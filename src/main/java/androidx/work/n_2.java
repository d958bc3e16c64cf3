package androidx.work;

import android.util.Log;

/**
 * WorkManager's logger (androidx.work is not in the build): tags get the "WM-" prefix.
 */
public final class n_2 {
    private static final n_2 INSTANCE = new n_2();
    private static String tag = "WM-";

    public static String f(String name) {
        tag = "WM-" + name;
        return tag;
    }

    public static n_2 d() {
        return INSTANCE;
    }

    /** Logs that work is held back by a constraint. */
    public void b() {
        Log.d(tag, "Work is constrained");
    }
}
