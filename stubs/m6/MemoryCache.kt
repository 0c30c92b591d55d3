// Library-name aliases and stand-ins: Coil's memory cache (2.7.0). a_2 = MemoryCache.Key, b_2 =
// MemoryCache.Value. Coil keeps its strong cache internal, so its parts stand here under their
// minified names: g_2 the strong cache (b set, e trimMemory, g get), d_2 an entry with its size in
// bytes, e_2 the size-bounded LRU map that holds the entries.
package m6

import android.graphics.Bitmap
import android.util.LruCache
import coil.memory.MemoryCache

typealias a_2 = MemoryCache.Key

typealias b_2 = MemoryCache.Value

interface g_2 {
    fun b(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<*, *>)

    fun e(level: Int)

    fun g(key: MemoryCache.Key): MemoryCache.Value?
}

@Suppress("UNCHECKED_CAST")
class d_2(@JvmField val a: Bitmap, extras: Map<*, *>, @JvmField val c: Int) {
    @JvmField
    val b: Map<String, Any> = extras as Map<String, Any>
}

class e_2(maxSize: Int) : LruCache<MemoryCache.Key, d_2>(maxSize) {
    override fun sizeOf(key: MemoryCache.Key, value: d_2): Int = value.c
}
