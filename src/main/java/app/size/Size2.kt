/*
 * Holds an image's width and height as Coil dimensions; two sizes are equal when both dimensions
 * are equal, and ORIGINAL marks both as undefined.
 */
package app.size

import coil.size.Dimension

/**
 * The size of an image in pixels.
 */
public class Size(
    public val width: Dimension,
    public val height: Dimension,
) {
    public companion object {
        /**
         * Both dimensions are Dimension.Undefined (the original size).
         */
        public val ORIGINAL: Size = Size(Dimension.Undefined, Dimension.Undefined)

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size) return false

        if (width != other.width) return false
        if (height != other.height) return false

        return true
    }

    /**
     * Combines both dimensions with factor 31, so sizes that are equal under equals also share a
     * hash.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }
}
