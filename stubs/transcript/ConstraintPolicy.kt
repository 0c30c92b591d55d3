// Stand-in for constraintlayout-compose's measure policy (rememberConstraintLayoutMeasurePolicy; not
// served), under the name app/media/MediaHelpers.kt gives it: reads the content tracker and the
// remeasure request so either change measures again, then measures through the measurer
// (stubs/constraints/ConstraintLayoutNames.kt).
package transcript

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import constraints.LayoutMeasurer
import constraints.ScopeConstraints

class ConstraintPolicy(
    private val contentTracker: MutableState<Any?>,
    private val measurer: LayoutMeasurer,
    private val constraintSet: ScopeConstraints,
    private val remeasureRequest: MutableState<Any?>,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        contentTracker.value
        remeasureRequest.value
        constraintSet.knownDirty = false
        return measurer.performMeasure(this, measurables, constraints)
    }
}
