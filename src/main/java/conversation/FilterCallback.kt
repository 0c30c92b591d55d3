/*
 * Adapts a value callback plus a completion callback into one function, casting the incoming value
 * to the type that kind expects and throwing ClassCastException on a mismatch.
 */
package conversation

import app.inbox.ConversationListFilter
import app.calling.HubspotCallDisposition
import app.calls3.SelectableItems
import app.dates.DateRange

internal class FilterCallback(
    private val onValue: (Any?) -> Unit,
    private val onDone: () -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {

    /**
     * Takes the callbacks in the opposite order and always uses kind 1.
     */
    constructor(onDone: () -> Unit, onValue: (Any?) -> Unit) : this(onValue, onDone, 1)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                onValue(value as ConversationListFilter)
                onDone()
            }

            1 -> {
                val value = value as Boolean
                // Only kind 1 runs onDone before handing over the value; every other kind delivers
                // the value first.
                onDone()
                onValue(value)
            }

            2 -> {
                onValue(value as String)
                onDone()
            }

            3 -> {
                onValue(value as HubspotCallDisposition)
                onDone()
            }

            4 -> {
                onValue(value as SelectableItems)
                onDone()
            }

            else -> {
                onValue(value as DateRange)
                onDone()
            }
        }
    }
}
