package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.recycler.RecyclerViewHolder;

/**
 * Fields stay null until HistoryAdapter.onCreateViewHolder assigns them.
 */
public final class HistoryViewHolder extends RecyclerViewHolder {
    public ImageView deleteButton;
    public TextView detailView;
    public TextView titleView;

    public HistoryViewHolder(View view) {
        super(view);
    }
}
