/*
 * Writes one callback argument into two Compose states as caseIndex selects; each case casts the
 * argument, so a mismatched type throws ClassCastException.
 */
package app.calls

import androidx.compose.runtime.MutableState
import app.calling.CRMDetails as CrmDetails

class StateSetterLambda(
    private val flagState: MutableState<Any?>,
    private val messageState: MutableState<Any?>,
    private val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            // Index 0 sets the flag false and stores the string as message.
            0 -> {
                val s = p1 as String
                flagState.value = false
                messageState.value = s
            }
            // Index 1 stores the Boolean as flag and true, not text, as message.
            1 -> {
                val b = p1 as Boolean
                flagState.value = b
                messageState.value = true
            }
            // Index 2 stores the CrmDetails object itself as the flag.
            2 -> {
                val crmDetails = p1 as CrmDetails
                flagState.value = crmDetails
                messageState.value = true
            }
            // Index 3, 4, 5 and any other index set the flag true and store the string.
            3 -> {
                val s = p1 as String
                flagState.value = true
                messageState.value = s
            }
            4 -> {
                val s = p1 as String
                flagState.value = true
                messageState.value = s
            }
            5 -> {
                val s = p1 as String
                flagState.value = true
                messageState.value = s
            }
            else -> {
                val s = p1 as String
                flagState.value = true
                messageState.value = s
            }
        }
    }
}
