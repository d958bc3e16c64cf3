/*
 * Caches the label, score and grade views of a subject row; SubjectAdapter fills them after
 * construction.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SubjectViewHolder extends RecyclerView.ViewHolder {
    public TextView labelView;

    public TextView scoreView;

    public TextView nameView;
    public SubjectViewHolder(View view) {
        super(view);
    }
}
