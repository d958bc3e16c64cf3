/*
 * Wraps any non-null object as a cache key. Equality and hash come from the wrapped object, while
 * the disk digest comes from its string form.
 */
package app.cache.keys;

import java.security.MessageDigest;

import cache.CacheKey;
import androidx.core.util.Preconditions;

public final class ObjectKey implements CacheKey {
    public final Object key;

    public ObjectKey(Object object) {
        // Rejecting null here lets equals, hashCode and the digest call the key's methods without
        // null checks.
        Preconditions.checkNotNull(object, "Argument must not be null");
        this.key = object;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Two keys whose objects have the same toString text feed identical bytes to the digest,
        // even when their equals methods disagree.
        messageDigest.update(key.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + key + '}';
    }
}
