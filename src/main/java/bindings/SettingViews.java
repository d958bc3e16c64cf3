/*
 * Mutable holder for the Settings screen's views. Each field is public and non-final, and stays
 * null until the screen assigns it.
 */
package bindings;

import android.view.View;

/**
 * The views of the Settings screen that SettingActivity and SettingClickListener use.
 */
public final class SettingViews {
    public View backButton;
    public View includedView;
    /**
     * The rows are named by position, first to seventh, not by the setting each one holds.
     */
    public View firstRow;
    public View secondRow;
    public View thirdRow;
    public View fourthRow;
    public View fifthRow;
    public View sixthRow;
    public View seventhRow;
    public View soundToggleImage;
    public View screenToggleImage;
    public View versionText;

    // SettingActivity passes 0; the holder keeps nothing from it.
    public SettingViews(int layout) {
    }
}
