@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
// Kept: constraintlayout-compose-android 1.1.1 is served, but its measure policy is a lambda of the
// inline ConstraintLayout (rememberConstraintLayoutMeasurePolicy), which the compiler copies into the
// caller: the library's own copy (ConstraintLayoutKt$ConstraintLayout$measurePolicy$1$1) is a synthetic
// class no source can name. This is that lambda under the name app/media/MediaHelpers.kt gives it,
// written on the served Measurer2 and ConstraintSetForInlineDsl (@PublishedApi internal): reads the
// content tracker and the remeasure request so either change measures again, measures with the
// standard optimization level (257, which MediaHelpers keys the policy on) and places through the
// measurer.
package transcript

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.constraintlayout.core.widgets.Optimizer

class ConstraintPolicy(
    private val contentTracker: MutableState<Any?>,
    private val measurer: Measurer2,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureRequest: MutableState<Any?>,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val placeableMap = LinkedHashMap<Measurable, Placeable>()
        contentTracker.value
        val layoutSize = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, placeableMap, Optimizer.OPTIMIZATION_STANDARD)
        remeasureRequest.value
        return layout(layoutSize.width, layoutSize.height) {
            with(measurer) { this@layout.performLayout(measurables, placeableMap) }
        }
    }
}
