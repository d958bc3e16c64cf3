package lang;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null check, as the app's merged code calls it.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
