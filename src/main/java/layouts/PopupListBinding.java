/*
 * Inflates the unit popup layout and keeps its CardView root together with the RecyclerView inside
 * it.
 */
package layouts;

import android.view.LayoutInflater;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.calculator.unit.converter.R;

/**
 * Views of the unit converter's popup list: a card holding one RecyclerView.
 */
public final class PopupListBinding {
    public final CardView root;
    public final RecyclerView recyclerView;

    private PopupListBinding(CardView root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public static PopupListBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the CardView unattached, so the root's XML
        // layout parameters are not applied and the caller must place it.
        CardView root = (CardView) inflater.inflate(R.layout.unit_popup, null, false);
        // The cast requires the view with id unit_popup_list inside the card to be a RecyclerView.
        return new PopupListBinding(root, (RecyclerView) root.findViewById(R.id.unit_popup_list));
    }
}
