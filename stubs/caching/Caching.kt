// Stand-ins for kotlinx-serialization's parametrized serializer cache (internal there): a cache per
// class (ClassCache) of soft-referenced entries (CacheEntry), each keyed by the argument types
// (TypeKey); ParametrizedCache is the cache's seam.
package caching

import java.lang.ref.SoftReference
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType
import types.TypeResult

interface ParametrizedCache {
    fun get(key: KClass<Any>, types: ArrayList<KType>): Result<TypeResult?>
}

data class TypeKey(val type: KType)

class CacheEntry {
    val entries: ConcurrentHashMap<List<TypeKey>, Result<TypeResult?>> = ConcurrentHashMap()
}

class CacheSlot {
    @Volatile
    var reference: SoftReference<CacheEntry> = SoftReference(null)
}

class ClassCache {
    private val slots = ConcurrentHashMap<Class<*>, CacheSlot>()

    fun get(type: Class<*>): CacheSlot = slots.getOrPut(type) { CacheSlot() }
}
