// Stand-ins for an outside event dispatch (not served): an event's payload and the block one
// dispatch runs (DispatchBlock; it hands the payload on).
package events

import kotlinx.coroutines.CoroutineScope

interface EventPayload

@Suppress("UNUSED_PARAMETER")
fun DispatchBlock(owner: Any?, event: Int, payload: EventPayload, continuation: Nothing?): suspend CoroutineScope.() -> Any? =
    { payload }
