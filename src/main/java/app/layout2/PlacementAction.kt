/*
 * PlacementAction puts a measured child at the top of a box of the given width, centred
 * horizontally. LineOverflowChecker writes into a MutableState whether a text layout used up its
 * line limit.
 */
package app.layout2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.functions.Function1
import libnames.*

class PlacementAction(
    private val placeable: Placeable,
    private val actionLayoutWidth: Int
) : Function1<PlacementScope, Unit> {
    override fun invoke(placementScope: PlacementScope) {
        with(placementScope) {
            // With a 50 px box and a 60 px child, x is (50 - 60)/2 = -5, so a wider child
            // overhangs both sides equally.
            placeable.place(
                x = (actionLayoutWidth - placeable.width) / 2,
                y = 0
            )
        }
    }
}

// Marks the state when the text reaches the line limit and its last allowed line is ellipsized
class LineOverflowChecker(
    private val isOverflowing: MutableState<Boolean>,
    private val maxLines: Int
) : Function1<TextLayoutResult, Unit> {
    override fun invoke(layoutInfo: TextLayoutResult) {
        // The && short-circuits, so isLineEllipsized is asked about index maxLines - 1 only once
        // that many lines exist.
        isOverflowing.value =
            layoutInfo.lineCount >= maxLines && layoutInfo.isLineEllipsized(maxLines - 1)
    }
}
