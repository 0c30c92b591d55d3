package shimmer

import app.ui.PlacementScope
import app.ui.Placeable
import libnames.*

/**
 * Kinds 0 and 1 place the child at the origin with absolute coordinates; any other kind mirrors
 * the position in right-to-left layouts.
 */
internal class PlaceLambda(
    private val placeable: Placeable,
    private val kind: Int,
) : (PlacementScope) -> Unit {
    override fun invoke(scope: PlacementScope) {
        when (kind) {
            0 -> PlacementScope.place(scope, placeable, 0, 0)
            1 -> PlacementScope.place(scope, placeable, 0, 0)
            else -> PlacementScope.placeRelative(scope, placeable, 0, 0)
        }
    }
}
