/*
 * ListView with a flag for hiding its selection. Setting the flag invalidates the view, so the
 * list redraws after each change.
 */
package appcompat;

import android.content.Context;
import android.widget.ListView;

/**
 * A dropdown's list; its selection is hidden while the user types or touches.
 */
public class DropDownListView extends ListView {
    public boolean listSelectionHidden;

    public DropDownListView(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        listSelectionHidden = hidden;
        invalidate();
    }
}
