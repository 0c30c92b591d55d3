/*
 * Suspending function that returns emitState for the given scope and the stored source key.
 */
package app.runner

import dispatch.MainDispatcherKey
import dispatch.MainDispatcherScope
import ops.emitState

class ProcessItemSuspend(val source: MainDispatcherKey) : suspend (MainDispatcherScope) -> Any? {
    override suspend fun invoke(value: MainDispatcherScope): Any? = emitState(value, source)
}
