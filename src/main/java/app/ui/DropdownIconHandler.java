/*
 * End-icon handler for dropdown fields: toggleDropdown shows or hides the AutoCompleteTextView's
 * list and mirrors the outcome in the icon's checked state.
 */
package app.ui;

import android.widget.AutoCompleteTextView;

/**
 * The dropdown end icon: it opens and closes the field's list, and shows checked while open.
 */
public class DropdownIconHandler extends EndIconHandler {
    public AutoCompleteTextView autoCompleteTextView;
    public boolean editTextFocused;
    public boolean dropdownDirty;

    public DropdownIconHandler(EndIconLayout endLayout) {
        super(endLayout);
    }

    public void setIconChecked(boolean checked) {
        endIconView.setChecked(checked);
    }

    public void toggleDropdown() {
        // A handler with no attached field ignores the toggle.
        if (autoCompleteTextView == null) {
            return;
        }
        if (autoCompleteTextView.isPopupShowing()) {
            autoCompleteTextView.dismissDropDown();
        } else {
            autoCompleteTextView.requestFocus();
            autoCompleteTextView.showDropDown();
        }
        // The checked state is read back from the view after the toggle, so it matches whether the
        // popup really shows. dropdownDirty is raised on every toggle.
        setIconChecked(autoCompleteTextView.isPopupShowing());
        dropdownDirty = true;
    }
}
