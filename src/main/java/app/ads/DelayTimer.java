/*
 * Immutable value holding one int code, fixed at construction.
 */
package app.ads;

/**
 * The marker AppOpenAdManager keeps (as adTimer) each time it goes to show the app-open ad; 6
 * is the only code the app makes.
 */
public final class DelayTimer {
    public final int code;

    public DelayTimer(int code) {
        this.code = code;
    }
}
