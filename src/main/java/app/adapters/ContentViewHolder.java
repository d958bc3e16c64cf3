/*
 * Holds a converter row's binding, using its root LinearLayout as the item view so the adapter
 * reaches the label, icon and row directly.
 */
package app.adapters;

import android.widget.LinearLayout;

import app.binding.ItemBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ContentViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;

    public ContentViewHolder(ItemBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
