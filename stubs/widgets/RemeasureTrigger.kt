// Stand-in for constraintlayout-compose's helpers-changed callback (not served), under the name
// app/media/MediaHelpers.kt gives it: flips the remeasure request and marks the constraint set dirty,
// so the layout measures again.
package widgets

import androidx.compose.runtime.MutableState
import constraints.ScopeConstraints

class RemeasureTrigger(private val kind: Int, private val remeasureRequest: MutableState<Any?>, private val constraintSet: ScopeConstraints) : () -> Unit {
    override fun invoke() {
        remeasureRequest.value = !(remeasureRequest.value as Boolean)
        constraintSet.knownDirty = true
    }
}
