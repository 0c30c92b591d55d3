package app.ui.compose

import A0.P_2
import A0.S_2
import androidx.compose.ui.graphics.Shape
import De.g_2
import o1.b_2
import o1.k_2
import z0.d_2
import z0.f_2
import libnames.*

/**
 * A rectangle outline; the ends are given as fractions of the width.
 */
class FractionOutline(val widthFraction: Float, val heightFraction: Float) : Shape {
    override fun createOutline_Pq9zytI(size: Long, layoutDirection: k_2, density: b_2): S_2 {
        // The start is held at most 1 below the full width; for example, width 100 and fraction 1
        // give 99.
        val startX = g_2.v(f_2.d(size) * widthFraction, f_2.d(size) - 1f)
        // The second value is held at 1 or more, so the rect never collapses to zero width.
        val startY = g_2.t(f_2.d(size) * heightFraction, 1f)
        val height = f_2.b(size)
        return P_2(d_2(startX, 0f, startY, height))
    }
}
