/*
 * Immutable record of one converter category; iconRes is a boxed Integer filled from the int
 * argument.
 */
package spinner;

/**
 * One unit converter category: its icon, the string array of its unit names and its title.
 */
public final class UnitItem {
    public final Integer iconRes;
    public final int arrayRes;
    public final String title;

    public UnitItem(int iconRes, int arrayRes, String title) {
        this.iconRes = iconRes;
        this.arrayRes = arrayRes;
        this.title = title;
    }
}
