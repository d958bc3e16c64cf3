/*
 * Forwards focus changes to one of two end-icon handlers, chosen by type. Type 0 re-runs the
 * clear-text icon's show-or-hide logic; any other type updates a dropdown handler's focus state.
 */
package app.ui;

import android.view.View;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int type;
    public final EndIconHandler delegate;

    public FocusChangeHandler(EndIconHandler endIconHandler, int type) {
        this.type = type;
        this.delegate = endIconHandler;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (type) {
            case 0:
                ClearTextEndIconDelegate clearTextDelegate = (ClearTextEndIconDelegate) this.delegate;
                clearTextDelegate.animateEndIcon(clearTextDelegate.hasFocusAndText());
                break;
            default:
                DropdownIconHandler dropdownHandler = (DropdownIconHandler) this.delegate;
                dropdownHandler.editTextFocused = hasFocus;
                dropdownHandler.refreshIconState();
                // Losing focus unchecks the icon and clears dropdownDirty, so the next focus
                // starts from a reset state. Gaining focus only records it and refreshes.
                if (!hasFocus) {
                    dropdownHandler.setIconChecked(false);
                    dropdownHandler.dropdownDirty = false;
                }
                break;
        }
    }
}
