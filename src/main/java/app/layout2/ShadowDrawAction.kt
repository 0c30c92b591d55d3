package app.layout2

import android.graphics.BlurMaskFilter
import app.graphics.CanvasUtils
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.util.FloatUtils
import app.util.SizeUtils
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
        // The spread is zero, so the rectangle covers the full size, moved only by the offsets.
        val pxExtra = p1.toPx(0.0f)
        val left = (0.0f - pxExtra) + p1.toPx(xOffset)
        val top = (0.0f - pxExtra) + p1.toPx(yOffset)
        val right = SizeUtils.width(p1.size) + pxExtra
        val bottom = SizeUtils.height(p1.size) + pxExtra
        // A BlurMaskFilter with radius zero is rejected by the platform, so no blur filter is set
        // then.
        if (!FloatUtils.equal(blurRadius, 0.0f)) {
            paintHolder.paint.maskFilter =
                BlurMaskFilter(p1.toPx(blurRadius), BlurMaskFilter.Blur.NORMAL)
        }
        paintHolder.paint.color = CanvasUtils.toArgb(color)
        canvas.drawRoundRect(
            left,
            top,
            right,
            bottom,
            p1.toPx(cornerRadius),
            p1.toPx(cornerRadius),
            paintHolder
        )
    }
}
