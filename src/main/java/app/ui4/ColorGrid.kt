/*
 * Stores a width-by-height grid of integer colors in one row-major array, and construction checks
 * the array size. Equality and hashing cover both dimensions and every color, and toString prints
 * each row as bracketed hex values.
 */
package app.ui4

internal class ColorGrid(
    val width: Int,
    val height: Int,
    vararg val colors: Int
) : Iterable<Int> {
    init {
        // A 2x3 grid needs exactly 6 colors, and a 0-wide grid needs none.
        if (colors.size != width * height) {
            throw IllegalArgumentException("Wrong colors size")
        }
    }

    constructor(single: Int) : this(1, 1, *intArrayOf(single))

    override operator fun iterator() = Cd.t_2(this, 9)

    fun anyColor(function: (Int) -> Boolean): Boolean {
        for (c in colors) {
            if (function(c)) {
                return true
            }
        }

        return false
    }


    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ColorGrid) {
                val otherColors = other
                if (this.width == otherColors.width && this.height == otherColors.height &&
                    this.colors.contentEquals(otherColors.colors)
                ) {
                    return true
                }

                return false
            }

            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = this.colors.contentHashCode()
        // Uses the same three inputs as equals, so equal grids hash equally.
        result = (result * 31 + this.width) * 31 + this.height
        return result

    }

    override fun toString(): String {
        val builder = StringBuilder("[")
        val w = this.width
        val h = this.height

        for (row in 0 until h) {
            builder.append('[')

            for (col in 0 until w) {
                // Row-major index: in a 3-wide grid, row 1, col 2 is colors[5]. %08X pads each
                // value to eight uppercase hex digits.
                builder.append(String.format("#%08X", this.colors[row * w + col]))
                if (col != w - 1) {
                    builder.append(", ")
                }
            }

            builder.append(']')
            if (row != h - 1) {
                builder.append(", ")
            }
        }

        return "Colors(width: $w, height: $h, colors: ${builder.append(']')})"
    }

    companion object {
        /**
         * A 1x1 grid holding the color value 0.
         */
        @JvmField
        val TRANSPARENT: ColorGrid = ColorGrid(0)
    }
}
