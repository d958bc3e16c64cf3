package app.adapters;

import android.view.View;
import android.widget.TextView;

import app.recycler.RecyclerViewHolder;

/**
 * Fields are set by SubjectAdapter.onCreateViewHolder.
 */
public final class SubjectViewHolder extends RecyclerViewHolder {
    public TextView labelView;

    public TextView scoreView;

    public TextView nameView;
    public SubjectViewHolder(View view) {
        super(view);
    }
}
