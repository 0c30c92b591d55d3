// Library-name holders: Compose UI geometry's packed Offset (x in the high 32 bits, y in the low 32,
// as float bits) and Size (its width and height).
package geometry

import androidx.compose.ui.geometry.Size

object Offsets {
    @JvmStatic
    fun getX(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun getY(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

    fun x(packed: Long): Float = getX(packed)

    fun y(packed: Long): Float = getY(packed)
}

object Sizes {
    @JvmStatic
    fun getWidth(size: Size): Float = size.width

    @JvmStatic
    fun getHeight(size: Size): Float = size.height

    /** Width and height of a packed Size (width in the high 32 bits, height in the low 32). */
    @JvmStatic
    fun getWidth(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

    @JvmStatic
    fun getHeight(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}
