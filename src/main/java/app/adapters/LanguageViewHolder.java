package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.recycler.RecyclerViewHolder;

/**
 * Fields are set by LanguageAdapter.onCreateViewHolder.
 */
public final class LanguageViewHolder extends RecyclerViewHolder {
    public TextView nameView;

    public ImageView flagView;
    public RelativeLayout rowLayout;
    public LanguageViewHolder(View view) {
        super(view);
    }
}
