package B5;

import kotlin.NoWhenBranchMatchedException;

/**
 * Kotlin's NoWhenBranchMatchedException, as the app's code throws it.
 */
public final class UnknownStyleException extends NoWhenBranchMatchedException {
    public UnknownStyleException(int unused) {
        super();
    }
}
