/*
 * Gives a square image size whose side is the display's longer edge, read from the context's
 * display metrics each time it resolves.
 */
package app.size

import android.content.Context
import coil.size.Dimension
import kotlin.math.max

/**
 * A [SizeResolver] that computes the constraints from the display.
 */
class DisplaySizeResolver(
    private val context: Context
) : SizeResolver {


    override suspend fun resolveSize(): Size {
        val metrics = context.resources.displayMetrics
        // Taking the larger edge makes one size cover the screen in either orientation.
        val maxSize = max(metrics.widthPixels, metrics.heightPixels)
        val dimension = Dimension.Pixels(maxSize)
        return Size(dimension, dimension)
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is DisplaySizeResolver && context == other.context)
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
