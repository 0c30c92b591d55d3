/*
 * Measures every child with the incoming constraints, sizes the layout to the widest and the
 * tallest child, and places all of them stacked at the start-top corner. With no children it takes
 * the minimum constraints.
 */
package app.pullrefresh

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable

val SheetMeasurePolicy = MeasurePolicy { measurables, constraints ->
    val placeables = ArrayList<Placeable>(measurables.size)
    var index = 0
    val l = measurables.size
    while (index < l) {
        placeables.add(measurables[index].measure(constraints))
        index++
    }

    // Width and height can come from different children.
    val maxWidth = placeables.maxByOrNull { it.width }?.width ?: constraints.minWidth
    val maxHeight = placeables.maxByOrNull { it.height }?.height ?: constraints.minHeight

    layout(maxWidth, maxHeight) {
        placeables.forEach { placeable ->
            placeable.placeRelative(0, 0)
        }
    }
}
