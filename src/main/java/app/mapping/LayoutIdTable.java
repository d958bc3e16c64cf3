/*
 * Static map that stays empty here, so every lookup returns null; the private constructor blocks
 * instances.
 */
package app.mapping;

import java.util.HashMap;

/**
 * The layout ids of the data-bound layouts by their tag; the app binds none.
 */
public final class LayoutIdTable {
    public static final HashMap<String, Integer> nameToId = new HashMap<>(0);

    private LayoutIdTable() {
    }
}
