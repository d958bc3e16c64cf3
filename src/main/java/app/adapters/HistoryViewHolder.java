/*
 * Caches the title, detail and delete views of a history row; HistoryAdapter fills these right
 * after construction.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HistoryViewHolder extends RecyclerView.ViewHolder {
    public ImageView deleteButton;
    public TextView detailView;
    public TextView titleView;

    public HistoryViewHolder(View view) {
        super(view);
    }
}
