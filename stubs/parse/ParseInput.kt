// Library-name holder: app.util.CommonUtils's name for the key that app.cache2.Resolver resolves.
package parse

typealias ParseInput = cache.CacheKey
