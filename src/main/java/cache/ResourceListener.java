/*
 * Callback that receives a released resource together with its key.
 */
package cache;

/**
 * Told when a resource is no longer in use, so it can go back to the memory cache.
 */
public interface ResourceListener {
    void onResourceReleased(ResourceKey key, EngineResource resource);
}
