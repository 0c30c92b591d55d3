/*
 * Sizes its content as measured and paints a shimmer over it. measure records the child's size,
 * derives the sweep width and pivot on the shared ShimmerPainter and installs a horizontal
 * gradient shader on its paint. draw then uses that stored size, so it relies on measure having
 * run first.
 */
package shimmer

import app.graphics.CanvasUtils
import app.graphics.PaintHolder
import app.calllog.ui.packFloats
import androidx.compose.ui.draw.DrawModifier
import app.geometry.Offset2
import app.geometry.SizeUtils
import app.node.ContentDrawScope
import app.offset.OffsetPacking
import app.ui.LayoutModifier
import app.ui.Measurable
import app.ui.MeasureResult
import app.ui.MeasureScope
import android.graphics.LinearGradient
import libnames.*

internal class ShimmerModifier(
    private val shimmer: ShimmerPainter,
    private val progress: Float,
    private val paint: PaintHolder,
) : LayoutModifier, DrawModifier {

    // Packed width and height of the last measured child; 0 by 0 until measure runs.
    private var size: Long = packFloats(0f, 0f)

    override fun measure(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Long,
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        size = packFloats(placeable.width.toFloat(), placeable.height.toFloat())

        // The sweep covers the width plus the tilt offset across the height.
        val width = SizeUtils.width(size)
        // For width 200, height 40 and tiltTangent 0.5 this gives 40 * 0.5 + 200 = 220.
        shimmer.shimmerWidth = SizeUtils.height(size) * shimmer.tiltTangent + width
        shimmer.pivotY = SizeUtils.height(size) / 2f
        shimmer.pivotX = SizeUtils.width(size) / 2f
        val gradient: LinearGradient = CanvasUtils.linearGradient(
            OffsetPacking.pack(0f, 0f),
            OffsetPacking.pack(SizeUtils.width(size), 0f),
            shimmer.colors,
            shimmer.colorStops,
            0,
        )
        shimmer.paint.shader = gradient

        return scope.layout(
            placeable.width,
            placeable.height,
            emptyMap(),
            PlaceLambda(placeable, 0),
        )
    }

    override fun draw(scope: ContentDrawScope) {
        val canvas = scope.drawContext().canvas()
        val bounds = Offset2(0f, 0f, SizeUtils.width(size), SizeUtils.height(size))
        try {
            // Content and shimmer go into one offscreen layer drawn with paint; finally restores
            // it even if drawing throws.
            canvas.saveLayer(bounds, paint)
            scope.drawContent()
            shimmer.draw(canvas, size, progress)
        } finally {
            canvas.restore()
        }
    }

}
