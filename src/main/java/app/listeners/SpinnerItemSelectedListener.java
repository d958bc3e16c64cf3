/*
 * Handles spinner selections for three kinds of host; host is held as Object and cast by mode.
 * Mode 0 recomputes GSTActivity's result. Mode 1 hides the keyboard and stores the chosen position
 * as InterestActivity.compoundFrequency. Any other mode shows a ListPopupWindow's list selection
 * again. onNothingSelected leaves every value as it was.
 */
package app.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.calculator.unit.converter.Activity.GSTActivity;
import com.calculator.unit.converter.Activity.InterestActivity;

import appcompat.DropDownListView;
import appcompat.ListPopupWindow;

public final class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final int mode;
    public final Object host;

    public SpinnerItemSelectedListener(Object host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (mode) {
            case 0:
                GSTActivity.updateResult((GSTActivity) host);
                return;
            case 1: {
                InterestActivity activity = (InterestActivity) host;
                ((InputMethodManager) activity.getSystemService("input_method"))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
                // Stores the raw position, so it follows the order of the spinner's items.
                activity.compoundFrequency = position;
                return;
            }
            default:
                // Show the dropdown list's selection again once an item is selected
                if (position != -1) {
                    DropDownListView list = ((ListPopupWindow) host).dropDownList;
                    if (list != null) {
                        list.setListSelectionHidden(false);
                    }
                }
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
