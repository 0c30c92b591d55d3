/*
 * Declares one lookup that maps a CacheKey to an object.
 */
package app.cache2;

import cache.CacheKey;

public interface Resolver {
   Object resolve(CacheKey key);
}
