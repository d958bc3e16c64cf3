/*
 * Caches the name, flag and background layout views of a language row for LanguageAdapter to fill.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public TextView nameView;

    public ImageView flagView;
    public RelativeLayout rowLayout;
    public LanguageViewHolder(View view) {
        super(view);
    }
}
