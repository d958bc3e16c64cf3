/*
 * Holds a cached resource with its two flags, the key it is held under and the listener it goes
 * back to. WeakEntry reads memoryCacheable and resource from it, and ResourceListener receives it
 * again on release.
 */
package cache;

/**
 * A resource in use, with the key and listener it is handed back to.
 */
public class EngineResource {
    public final CachedResource resource;
    public final boolean memoryCacheable;
    public final boolean recyclable;
    public final ResourceKey key;
    public final ResourceListener listener;

    public EngineResource(CachedResource resource, boolean memoryCacheable, boolean recyclable,
            ResourceKey key, ResourceListener listener) {
        this.resource = resource;
        this.memoryCacheable = memoryCacheable;
        this.recyclable = recyclable;
        this.key = key;
        this.listener = listener;
    }
}
