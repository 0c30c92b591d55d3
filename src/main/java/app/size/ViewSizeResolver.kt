package app.size

import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import coil.size.Dimension
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A [SizeResolver] that computes the constraints from a [view].
 *
 * @param view The target view.
 * @param subtractPadding If true, the view's padding will be subtracted from its size.
 */
class ViewSizeResolver(
    private val view: ImageView,
    private val subtractPadding: Boolean,
) : SizeResolver {

    /**
     * Returns null while either dimension is unknown, meaning neither the layout param nor the
     * measured size exceeds the padding.
     */
    fun getSize(): Size? {
        val paddingX = if (subtractPadding) view.paddingLeft + view.paddingRight else 0
        val paddingY = if (subtractPadding) view.paddingTop + view.paddingBottom else 0

        // A null dimension means the size is unknown until the view is laid out.
        val width = computeDimension(
            view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT,
            view.width,
            paddingX,
        ) ?: return null

        val height = computeDimension(
            view.layoutParams?.height ?: ViewGroup.LayoutParams.MATCH_PARENT,
            view.height,
            paddingY,
        ) ?: return null

        return Size(width, height)
    }

    override suspend fun resolveSize(): Size {
        // Return the view's size if it's already been fixed.
        val size = getSize()
        if (size != null)
            return size

        return suspendCancellableCoroutine { continuation ->
            val viewTreeObserver = view.viewTreeObserver

            // Create a new onPreDrawListener for the current view.
            val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    // Not laid out yet, so keep the listener and let this frame draw.
                    val viewSize = getSize() ?: return true

                    // Ensure a pre-draw only results in one callback.
                    val isActive = continuation.isActive
                    if (isActive) {
                        continuation.resume(viewSize)

                        // Remove this listener.
                        if (viewTreeObserver.isAlive) viewTreeObserver.removeOnPreDrawListener(this)
                    }

                    // Returning false cancels only the frame that delivered the size; if the
                    // continuation is no longer active, drawing proceeds.
                    return !isActive
                }
            }

            // Resume the coroutine with the view's size on the next pre-draw.
            viewTreeObserver.addOnPreDrawListener(preDrawListener)

            // Without this, a cancelled request would leave the listener attached to the observer.
            continuation.invokeOnCancellation {
                // Ensure we always remove the listener.
                if (viewTreeObserver.isAlive) viewTreeObserver.removeOnPreDrawListener(preDrawListener)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return this === other || (other is ViewSizeResolver && view == other.view && subtractPadding == other.subtractPadding)
    }

    override fun hashCode() = 31 * view.hashCode() + subtractPadding.hashCode()

    companion object {

        /**
         * Return the size of the dimension. If [paramSize] is [ViewGroup.LayoutParams.WRAP_CONTENT] this
         * returns [Dimension.Undefined]. If [paramSize] minus [paddingSize] is greater than 0 this returns that
         * value. Otherwise, this returns [viewSize] minus [paddingSize] if it is greater than 0, else null.
         */
        @JvmStatic
        fun computeDimension(
            paramSize: Int,
            viewSize: Int,
            paddingSize: Int,
        ): Dimension? = when {
            // Checked first because WRAP_CONTENT is negative, so the next branch would skip it and
            // fall back to the measured size.
            paramSize == ViewGroup.LayoutParams.WRAP_CONTENT -> Dimension.Undefined
            // For example, a fixed 300 with 20 padding gives 280. MATCH_PARENT is negative, so it
            // falls through to the measured size.
            paramSize - paddingSize > 0 -> Dimension.Pixels(paramSize - paddingSize)
            viewSize - paddingSize > 0 -> Dimension.Pixels(viewSize - paddingSize)
            else -> null
        }
    }
}
