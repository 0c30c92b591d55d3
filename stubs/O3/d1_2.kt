// Library-name holder: a minified kotlinx-coroutines flow operator class (O3.d1_2): kind 2 =
// Flow.filter, the kind LoadContactFlow builds, taking its predicate as the compiled suspend lambda
// the app hands in; built from an action and a flow, Flow.onStart (as paging's cachedIn builds it,
// app.screens.SwitchingMapper case 4). collectLatest hands on to kotlinx.coroutines.flow.collectLatest.
package O3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest as collectLatestOf
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onStart

class d1_2 private constructor(private val filtered: Flow<Any?>) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    constructor(flow: Flow<Any?>, predicate: Function2<Any?, Any?, Any?>, kind: Int) :
        this(flow.filter(predicate as suspend (Any?) -> Boolean))

    @Suppress("UNCHECKED_CAST")
    constructor(action: Function2<*, *, *>, flow: Flow<Any?>) :
        this(flow.onStart(action as suspend FlowCollector<Any?>.() -> Unit))

    override suspend fun collect(collector: FlowCollector<Any?>) = filtered.collect(collector)

    @Suppress("UNCHECKED_CAST")
    suspend fun collectLatest(action: Function2<Any?, Any?, Any?>) =
        collectLatestOf(action as suspend (Any?) -> Unit)
}
