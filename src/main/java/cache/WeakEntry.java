/*
 * A weak reference to an in-use EngineResource that copies the key, the cacheable flag and, when
 * cacheable, the resource itself at construction, so these stay readable after the referent is
 * collected and the entry is enqueued.
 */
package cache;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak reference to a resource in use. It keeps the resource itself while the entry is memory
 * cacheable, so the resource can be cached again once its user is collected.
 */
public class WeakEntry extends WeakReference<EngineResource> {
    public final ResourceKey key;
    public final boolean isCacheable;
    public CachedResource resource;

    public WeakEntry(ResourceKey key, EngineResource referent,
            ReferenceQueue<? super EngineResource> queue) {
        super(referent, queue);
        this.key = key;
        this.isCacheable = referent.memoryCacheable;
        // Null when the referent is not memory cacheable, so the entry holds no strong reference
        // to such a resource.
        this.resource = referent.memoryCacheable ? referent.resource : null;
    }
}
