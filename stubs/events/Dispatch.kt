// Stand-ins for an outside event dispatch (not served): an event's payload, the abort that ends a
// dispatch for its owner, and the block one dispatch runs (DispatchBlock; it hands the payload on).
package events

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

interface EventPayload

class AbortException(val owner: Any?) : CancellationException("dispatch aborted")

@Suppress("UNUSED_PARAMETER")
fun DispatchBlock(owner: Any?, event: Int, payload: EventPayload, continuation: Nothing?): suspend CoroutineScope.() -> Any? =
    { payload }
