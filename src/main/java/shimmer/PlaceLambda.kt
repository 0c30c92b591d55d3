/*
 * Placement block that puts the measured child at the origin; kinds 0 and 1 ignore layout
 * direction, while other kinds use placeRelative, which mirrors the position in right-to-left
 * layouts.
 */
package shimmer

import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.layout.Placeable
import libnames.*

internal class PlaceLambda(
    private val placeable: Placeable,
    private val kind: Int,
) : (PlacementScope) -> Unit {
    override fun invoke(scope: PlacementScope) {
        when (kind) {
            0 -> with(scope) { placeable.place(0, 0) }
            1 -> with(scope) { placeable.place(0, 0) }
            else -> with(scope) { placeable.placeRelative(0, 0) }
        }
    }
}
