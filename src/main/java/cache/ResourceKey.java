package cache;

/**
 * The key an active resource is held under.
 */
public interface ResourceKey extends CacheKey {
}
