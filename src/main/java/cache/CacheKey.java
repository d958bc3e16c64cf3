/*
 * Keys add their identifying bytes to a MessageDigest to build the disk cache key, and share UTF-8
 * as the charset for turning text into those bytes.
 */
package cache;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A cache key: equal keys name the same entry, and each key adds its bytes to the disk cache key.
 */
public interface CacheKey {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDiskCacheKey(MessageDigest messageDigest);
}
