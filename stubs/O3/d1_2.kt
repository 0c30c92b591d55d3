// Library-name holder: a minified kotlinx-coroutines flow operator class (O3.d1_2, kind 2 =
// Flow.filter, the kind LoadContactFlow builds), taking its predicate as the compiled suspend
// lambda the app hands in; collectLatest hands on to kotlinx.coroutines.flow.collectLatest.
package O3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest as collectLatestOf
import kotlinx.coroutines.flow.filter

class d1_2(flow: Flow<Any?>, predicate: Function2<Any?, Any?, Any?>, kind: Int) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val filtered = flow.filter(predicate as suspend (Any?) -> Boolean)

    override suspend fun collect(collector: FlowCollector<Any?>) = filtered.collect(collector)

    @Suppress("UNCHECKED_CAST")
    suspend fun collectLatest(action: Function2<Any?, Any?, Any?>) =
        collectLatestOf(action as suspend (Any?) -> Unit)
}
