/*
 * Static factory only: each create call returns a new, separate, mutable HashMap.
 */
package registry;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes an empty registry.
 */
public final class RegistryFactory {
    private RegistryFactory() {
    }

    public static Map<Object, Object> create() {
        return new HashMap<>();
    }
}
