/*
 * Places one measured row. The first rowIndex.element placeables go left to right at y = 0, each
 * shifted by the summed measured widths of the ones before it. When maxLines is positive, the
 * overflow content is subcomposed in the DEPENDENT slot, measured with the given constraints and
 * placed right after the visible items.
 */
package app.country

import androidx.compose.runtime.State
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import app.layout.LayoutSlot
import kotlin.jvm.internal.Ref
import java.util.ArrayList

class FlowRowLayoutBlock(
    private val placeables: ArrayList<Placeable>,
    private val rowIndex: Ref.IntRef,
    private val maxLines: Int,
    private val density: SubcomposeMeasureScope,
    private val itemCount: Int,
    private val state: State<*>,
    private val items: List<*>,
    private val constraints: Constraints
) : (Placeable.PlacementScope) -> Unit {

    /**
     * rowIndex is read at placement time, so its value at that moment decides how many items show.
     * A count above the list size shows them all.
     */
    override fun invoke(p1: Placeable.PlacementScope) {
        // Place the visible items side by side
        placeables.take(rowIndex.element).forEachIndexed { index, placeable ->
            var i2 = 0
            // For example, widths 30 and 50 put the third item at x = 80.
            for (previous in placeables.take(index)) {
                i2 += previous.measuredWidth
            }
            with(p1) { placeable.place(i2, 0) }
        }
        // Compose the dependent content and place it after the visible items
        if (maxLines > 0) {
            for (measurable in density.subcompose(LayoutSlot.DEPENDENT) { OverflowContent(maxLines, itemCount, state, items) }) {
                var i3 = 0
                for (placeable in placeables.take(rowIndex.element)) {
                    i3 += placeable.width
                }
                val measured = measurable.measure(constraints)
                with(p1) { measured.place(i3, 0) }
            }
        }
    }
}
