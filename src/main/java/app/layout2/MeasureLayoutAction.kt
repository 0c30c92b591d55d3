/*
 * A measure policy that measures its single child with the incoming constraints. It reports a box
 * as tall as the child, in which PlacementAction centres the child horizontally.
 */
package app.layout2

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.functions.Function3
import libnames.*

class LayoutAction : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(
        measureScope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val measured = measurable.measure(constraints)
        val actionLayoutHeight = measured.height
        val actionHeight = actionLayoutHeight / 3
        // Width is (h + h/3 + w)/2 in integer steps. A 60x30 child gives (30 + 10 + 60)/2 = 50,
        // which is narrower than the child.
        val actionWidth = (actionLayoutHeight + actionHeight + measured.width) / 2
        return measureScope.layout(
            actionWidth,
            actionLayoutHeight,
            emptyMap(),
            PlacementAction(measured, actionWidth)::invoke
        )
    }
}
