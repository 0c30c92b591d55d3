// Library-name holders: Compose UI unit's packed TextUnit (its type in bits 32-39: 0 unspecified,
// 1 sp, 2 em; its value as float bits in the low 32).
package textunits

object TextUnits {
    @JvmStatic
    fun getType(packed: Long): Long = packed and 0xFF00000000L

    @JvmStatic
    fun getValue(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
}

object TextUnitTypes {
    @JvmStatic
    fun isSame(first: Long, second: Long): Boolean = first == second
}
