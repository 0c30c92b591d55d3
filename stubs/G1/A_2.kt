// Stand-in for Coil's weak memory cache (minified G1.A_2; internal to coil-base 2.7.0): q keeps a
// bitmap too large for the strong cache, with its extras and size.
package G1

import android.graphics.Bitmap
import coil.memory.MemoryCache

interface A_2 {
    fun q(key: MemoryCache.Key, bitmap: Bitmap, extras: Map<*, *>, size: Int)
}
