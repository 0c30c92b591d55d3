/*
 * Draws a shadow as one rounded rectangle on the draw scope's canvas. The draw size is shifted by
 * the dp offsets, converted to pixels through the scope's density, optionally blurred, and filled
 * with the colour converted by CanvasUtils.toArgb.
 */
package app.layout2

import android.graphics.BlurMaskFilter
import app.graphics.CanvasUtils
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function1
import libnames.*

class ShadowDrawAction(
    private val xOffset: Float,
    private val yOffset: Float,
    private val blurRadius: Float,
    private val cornerRadius: Float,
    private val color: Long
) : Function1<DrawScope, Unit> {

    override fun invoke(p1: DrawScope) {
        val canvas = p1.drawContext.canvas
        val paintHolder = CanvasUtils.createPaint()
        // pxExtra is 0 dp in pixels, i.e. 0, so the rectangle is exactly the draw size shifted. At
        // density 2, a 100 px wide size with an xOffset of 3 dp spans from 6 to 106.
        val pxExtra = with(p1) { 0.0f.dp.toPx() }
        val left = (0.0f - pxExtra) + with(p1) { xOffset.dp.toPx() }
        val top = (0.0f - pxExtra) + with(p1) { yOffset.dp.toPx() }
        val right = p1.size.width + pxExtra + with(p1) { xOffset.dp.toPx() }
        val bottom = p1.size.height + pxExtra + with(p1) { yOffset.dp.toPx() }
        // A zero radius sets no mask filter, so the rectangle is drawn unblurred.
        if (blurRadius != 0.0f) {
            paintHolder.asFrameworkPaint().maskFilter =
                BlurMaskFilter(with(p1) { blurRadius.dp.toPx() }, BlurMaskFilter.Blur.NORMAL)
        }
        paintHolder.asFrameworkPaint().color = CanvasUtils.toArgb(color)
        // The same corner radius is used for both the x and y radii.
        canvas.drawRoundRect(
            left,
            top,
            right,
            bottom,
            with(p1) { cornerRadius.dp.toPx() },
            with(p1) { cornerRadius.dp.toPx() },
            paintHolder
        )
    }
}
