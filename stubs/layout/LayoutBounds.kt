// Library-name holder: Compose's boundsInWindow (androidx.compose.ui.layout) of a node's
// coordinates.
package layout

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

object LayoutBounds {
    @JvmStatic
    fun inWindow(coordinates: LayoutCoordinates): Rect = coordinates.boundsInWindow()
}
