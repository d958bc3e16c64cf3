/*
 * Single-method callback carrying only the tapped row's position, not the item itself.
 */
package app.listeners;

/**
 * A tap on a row of a ConverterListAdapter, by adapter position.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
