/*
 * Draws a pill centered in the draw area, with its size given in dp and converted to pixels
 * through the scope's density. The corner radius is half the height, so the short ends are fully
 * round, and the color is a packed Long read as Color(ULong).
 */
package app.pullrefresh

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

class ShadowDrawLambda(
    private val widthDp: Float,
    private val heightDp: Float,
    private val color: Long
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        val widthPx = with(drawScope) { Dp(widthDp).toPx() }
        val heightPx = with(drawScope) { Dp(heightDp).toPx() }

        val drawWidth = drawScope.size.width
        val centerY = drawScope.size.height / 2f
        val radius = heightPx / 2f

        // Example: a 400 px wide area with a 32 dp pill at density 2 gives 64 px, so the left edge
        // sits at 168.
        val topLeft = Offset(drawWidth / 2f - widthPx / 2f, centerY - radius)

        val rectSize = Size(widthPx, heightPx)
        val cornerRadius = CornerRadius(radius, radius)

        drawScope.drawRoundRect(
            color = Color(color.toULong()),
            topLeft = topLeft,
            size = rectSize,
            cornerRadius = cornerRadius
        )
    }
}
