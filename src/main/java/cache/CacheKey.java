package cache;

/**
 * A key that a {@link app.cache2.Resolver} turns into the key its cache stores an entry under.
 */
public interface CacheKey {
}
