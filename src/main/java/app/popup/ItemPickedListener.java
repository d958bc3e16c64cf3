/*
 * Single-method callback; position indexes whichever list was shown when the pick happened.
 */
package app.popup;

/**
 * Receives the position picked in one of the unit converter's lists.
 */
public interface ItemPickedListener {
    void onItemPicked(int position);
}
