package results;

import kotlin.Unit;

/**
 * The result of a function that returns nothing.
 */
public final class NoResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private NoResult() {
    }
}
