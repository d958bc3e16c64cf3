/*
 * Holds the binding of a single-TextView converter row, assigned after construction.
 */
package app.adapters;

import android.view.View;

import app.picker.UnitNameBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class SingleTextViewHolder extends RecyclerView.ViewHolder {
    public UnitNameBinding binding;

    public SingleTextViewHolder(View view) {
        super(view);
    }
}
