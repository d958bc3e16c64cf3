package n;

import android.content.Context;
import android.widget.ListView;

/**
 * A dropdown's list; its selection is hidden while the user types or touches.
 */
public class q0_2 extends ListView {
    public boolean listSelectionHidden;

    public q0_2(Context context) {
        super(context);
    }

    public void setListSelectionHidden(boolean hidden) {
        listSelectionHidden = hidden;
        invalidate();
    }
}
