/*
 * Routes one two-argument call to one of three behaviours chosen by callbackMode, casting
 * callback, extra and both arguments to the types that mode expects. A caller that passes
 * mismatched types gets a ClassCastException at invoke time. Every branch returns Unit.
 */
package app.calls2

import androidx.compose.runtime.MutableState
import messaging.mms.ContactKindBase
import app.calling.Heading
import app.calling.Subheading
import app.calling.CallLogDetails

class DispatchingCallback(
    val callbackMode: Int,
    val callback: Any,
    val extra: Any
) : (Any?, Any?) -> Any {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any {
        when (callbackMode) {
            0 -> {
                // Mode 0 stores the contact kind and flag together as one pair, then sets the
                // Boolean state in extra to true.
                val pair = Pair(first as ContactKindBase, second as Boolean)
                (callback as MutableState<Pair<ContactKindBase, Boolean>>).value = pair
                (extra as MutableState<Boolean>).value = true
                return Unit
            }
            1 -> {
                val dispositionHeading = first as Heading
                val dispositionSubheading = second as Subheading
                // The disposition update is keyed by the id of the CallLogDetails passed as extra.
                val update = UpdateCallDisposition((extra as CallLogDetails).id, dispositionHeading, dispositionSubheading)
                (callback as (UpdateCallDisposition) -> Unit)(update)
                return Unit
            }
            else -> {
                val heading = first as Heading
                val subheading = second as Subheading
                (callback as (Heading, Subheading) -> Unit)(heading, subheading)
                (extra as kotlin.jvm.functions.Function0<Unit>)()
                return Unit
            }
        }
    }
}
