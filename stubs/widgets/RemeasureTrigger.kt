@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
// Kept: constraintlayout-compose-android 1.1.1 is served, but its helpers-changed callback is a lambda
// of the inline ConstraintLayout, copied into the caller by the compiler (the library's own copy,
// ConstraintLayoutKt$ConstraintLayout$onHelpersChanged$1$1, is a synthetic class no source can name).
// This is that lambda under the name app/media/MediaHelpers.kt gives it: flips the remeasure request
// and marks the served ConstraintSetForInlineDsl dirty, so the layout measures again.
package widgets

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

class RemeasureTrigger(private val kind: Int, private val remeasureRequest: MutableState<Any?>, private val constraintSet: ConstraintSetForInlineDsl) : () -> Unit {
    override fun invoke() {
        remeasureRequest.value = !(remeasureRequest.value as Boolean)
        constraintSet.knownDirty = true
    }
}
