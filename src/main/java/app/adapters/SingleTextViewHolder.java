package app.adapters;

import android.view.View;

import app.picker.DatePickerCallback;
import app.recycler.RecyclerViewHolder;

/**
 * binding is assigned after construction, in onCreateViewHolder.
 */
public final class SingleTextViewHolder extends RecyclerViewHolder {
    public DatePickerCallback binding;

    public SingleTextViewHolder(View view) {
        super(view);
    }
}
