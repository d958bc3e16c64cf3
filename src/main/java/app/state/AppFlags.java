/*
 * A single static int that any code in the app can read or write.
 */
package app.state;

/**
 * 25 while the language screen is opened from Settings.
 */
public final class AppFlags {
    public static int languageMode;
}
