package numbers;

/**
 * The number parse the discount screen calls: Double.parseDouble.
 */
public final class AppFlags {
    public static double toDouble(String text) {
        return Double.parseDouble(text);
    }
}
