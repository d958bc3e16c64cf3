/*
 * Passes a tap on a plain-text converter row to the adapter's item listener with the position
 * captured at bind time, matching AdapterClickListener's default mode.
 */
package app.adapters;

import android.view.View;

import app.listeners.OnItemClickListener;

public final class ConverterClickListener implements View.OnClickListener {
    public final ConverterListAdapter adapter;
    public final int position;

    public ConverterClickListener(ConverterListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ((OnItemClickListener) this.adapter.listener).onItemClick(this.position);
    }
}
