// Plain stand-in: the key that app.cache2.Resolver resolves, carrying the value it stands for.
package cache

interface CacheKey {
    val value: Any?
}
