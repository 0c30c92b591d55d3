// Library-name aliases and seams: Compose foundation's snapping (1.7.6). l is the seam of a snap
// layout info provider whose implementer writes l (approach offset from the velocity and the decay
// offset) and q (snap offset from the velocity); it is a SnapLayoutInfoProvider. n_2 = SnapPosition
// (b = its position for a layout size, item size and content paddings, the item's index and count
// unknown); k_2.a = MinFlingVelocityDp; Density.d0 = toPx.
package F

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

interface l : SnapLayoutInfoProvider {
    fun l(available: Float, preScrollDelta: Float): Float

    fun q(firstVisibleItemIndex: Float): Float

    override fun calculateApproachOffset(velocity: Float, decayOffset: Float): Float = l(velocity, decayOffset)

    override fun calculateSnapOffset(velocity: Float): Float = q(velocity)
}

typealias n_2 = SnapPosition

fun SnapPosition.b(layoutSize: Int, itemSize: Int, beforeContentPadding: Int, afterContentPadding: Int): Int =
    position(layoutSize, itemSize, beforeContentPadding, afterContentPadding, 0, 1)

object k_2 {
    /** The smallest fling velocity that picks a direction (the library's MinFlingVelocityDp, internal there). */
    val a: Dp = 400.dp
}

fun Density.d0(value: Dp): Float = value.toPx()
