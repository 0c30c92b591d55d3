@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui2

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp
import kotlin.jvm.functions.Function1
import libnames.*

class DrawDragLambda private constructor(
    val kind: Int,
    val scale: Float,
    val source: Any
) : Function1<Any?, Unit> {

    /**
     * Kind 0 draws a line in the given border's brush; scale is its thickness in dp.
     */
    constructor(scale: Float, color: BorderStroke) : this(0, scale, color)

    /**
     * Kind 1 advances the transition on each frame time received; scale is the duration scale.
     */
    constructor(transition: Transition<*>, scale: Float) : this(1, scale, transition)

    override fun invoke(p1: Any?) {
        when (kind) {
            // Draws a horizontal line of the given thickness along the bottom edge
            0 -> {
                val scope = p1 as ContentDrawScope
                scope.drawContent()
                // A zero scale draws nothing.
                if (Dp(scale) == Dp.Hairline) return
                val barWidth = scope.density * scale
                // Subtracting half the thickness keeps the stroke inside the bottom edge.
                val y = scope.size.height - barWidth / 2
                scope.drawLine((source as BorderStroke).brush, Offset(0f, y), Offset(scope.size.width, y), barWidth)
            }
            else -> {
                // Frame callback: the transition advances to the frame time unless it is seeking
                val transition = source as Transition<*>
                if (transition.isSeeking) return
                transition.onFrame((p1 as Number).toLong(), scale)
            }
        }

    }
}
