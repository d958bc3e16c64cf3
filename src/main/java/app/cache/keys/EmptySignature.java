/*
 * Serves as a cache key that adds nothing to the disk cache digest. It has one shared INSTANCE,
 * and equality is by identity, inherited from Object.
 */
package app.cache.keys;

import java.security.MessageDigest;

import cache.CacheKey;

public final class EmptySignature implements CacheKey {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
