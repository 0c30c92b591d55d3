/*
 * Shape whose outline is a full-height rectangle with its left and right edges derived from the
 * two fractions times the width.
 */
package app.ui.compose

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class FractionOutline(val widthFraction: Float, val heightFraction: Float) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // For a width of 100 with fractions 0.2 and 0.8, the result is Rect(20, 0, 80, height).
        // The left edge is capped at width - 1 and the right edge is at least 1; both edges scale
        // with the width.
        val startX = (size.width * widthFraction).coerceAtMost(size.width - 1f)
        val startY = (size.width * heightFraction).coerceAtLeast(1f)
        val height = size.height
        return Outline.Rectangle(Rect(startX, 0f, startY, height))
    }
}
