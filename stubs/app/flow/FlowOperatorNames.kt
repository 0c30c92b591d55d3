// Library-name holder: kotlinx-coroutines' flow operators (1.8) as ClickAction kind 11 (the
// contacts list's paged search) names their compiled pieces: CallStateSync is debounce's
// operator block (per-value timeout, upstream, continuation slot), WrappedFlow the flow it runs in,
// CombinedFlow combine(first, second, transform), FlowOperators.flatMapWith flatMapLatest. Each
// hands on to the real operator.
package app.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest

/** debounce's block: the timeout of each value in ms (a Long, as the app's lambda answers it). */
class CallStateSync(
    val timeoutMillis: (Any?) -> Any,
    val upstream: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
)

/** upstream.debounce(timeoutMillis) */
@OptIn(FlowPreview::class)
class WrappedFlow(block: CallStateSync) :
    Flow<Any?> by block.upstream.debounce({ value: Any? -> (block.timeoutMillis(value) as Number).toLong() })

/** combine(first, second, transform); transform is a compiled suspend (a, b) -> value lambda. */
@Suppress("UNCHECKED_CAST")
class CombinedFlow(first: Flow<Any?>, second: Flow<Any?>, transform: Function3<Any?, Any?, Any?, Any?>) :
    Flow<Any?> by combine(first, second, transform as suspend (Any?, Any?) -> Any?)

object FlowOperators {
    /** flow.flatMapLatest(transform); transform is a compiled suspend (value) -> Flow lambda. */
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    fun flatMapWith(flow: Flow<Any?>, transform: Function2<Any?, Any?, Any?>): Flow<Any?> =
        flow.flatMapLatest(transform as suspend (Any?) -> Flow<Any?>)
}
