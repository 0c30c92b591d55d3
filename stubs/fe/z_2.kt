// Library-name holder: a minified kotlinx-coroutines flow operator class (fe.z_2), Flow.onCompletion
// of a flow and the compiled action the app hands in (paging's cachedIn as
// app.screens.SwitchingMapper case 4 builds it).
package fe

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

class z_2(flow: Flow<Any?>, action: Function3<*, *, *, *>) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val completing = flow.onCompletion(action as suspend FlowCollector<Any?>.(Throwable?) -> Unit)

    override suspend fun collect(collector: FlowCollector<Any?>) = completing.collect(collector)
}
