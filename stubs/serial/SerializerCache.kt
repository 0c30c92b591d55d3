// Plain stand-ins (kotlinx-serialization's internal serializer cache, whose types are internal to
// the library; app.core.TaggedHolder holds a copy of its ConcurrentHashMap cache): a cache of
// serializers by class, and the entry that it keeps, which may hold no serializer.
package serial

import codec.Serializer
import types.TypeRef

interface SerializerCache {
    fun get(type: TypeRef): Serializer?
}

class CacheEntry(@JvmField val serializer: Serializer?)
