package N5;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null and equality checks, as the library copies call them.
 */
public final class i_2 {
    private i_2() {
    }

    public static void e(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
