/*
 * Static id-to-name SparseArray filled once at class load; the private constructor blocks
 * instances.
 */
package app.mapping;

import android.util.SparseArray;

/**
 * The data-binding variable names by their BR id; 0 is "_all".
 */
public final class BindingBrIdTable {
    public static final SparseArray<String> idToName = new SparseArray<>(1);

    static {
        idToName.put(0, "_all");
    }

    private BindingBrIdTable() {
    }
}
