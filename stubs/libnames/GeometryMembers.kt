// Library-name extensions for Kotlin users: the minified member names under which the program reads
// Jetpack Compose's Offset and Size (androidx.compose.ui.geometry, 1.7.6), value classes packed
// into a Long: two floats, the first in the high 32 bits. Each hands on to the real member.
package libnames

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

private fun pack(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xFFFFFFFFL)

/** Offset's packed value */
val Offset.a: Long get() = pack(x, y)

/** Offset.x of a packed Offset */
fun Offset.Companion.e(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

/** Offset.y of a packed Offset */
fun Offset.Companion.f(packed: Long): Float = Float.fromBits(packed.toInt())

/** Size's packed value */
val Size.a: Long get() = pack(width, height)

/** Size.width of a packed Size */
fun Size.Companion.d(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

/** Size.height of a packed Size */
fun Size.Companion.b(packed: Long): Float = Float.fromBits(packed.toInt())
