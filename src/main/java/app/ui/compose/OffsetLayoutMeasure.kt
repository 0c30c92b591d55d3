/*
 * Places an icon at the origin and a label to its right, as the placement step of a custom layout,
 * with both at y = 0.
 */
package app.ui.compose

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Dp

class OffsetLayoutMeasure(
    val labelPlaceable: Placeable,
    val density: MeasureScope,
    val float: Dp,
    val labelOffsetNormal: Dp,
    val labelOffsetShort: Dp,
    val iconPlaceable: Placeable,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        val labelOffset: Dp = when {
            // The threshold is twice float in pixels: at 20dp and density 2 that is 80px, so a
            // 90px label gets labelOffsetNormal.
            labelPlaceable.width > density.run { float.roundToPx() } * 2 -> labelOffsetNormal
            else -> labelOffsetShort
        }
        placementScope.run {
            iconPlaceable.placeRelative(
                x = 0,
                y = 0,
            )

            labelPlaceable.placeRelative(
                x = iconPlaceable.width + density.run { labelOffset.roundToPx() },
                y = 0,
            )
        }
    }

}
