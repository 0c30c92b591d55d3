package app.registry;

import cache.CacheKey;

/**
 * An entry kept in a registry cache, stored under the key that the cache's resolver makes of it.
 */
public interface Entry extends CacheKey {
}
