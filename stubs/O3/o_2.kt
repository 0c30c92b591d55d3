// Stand-in for androidx.paging's conflated event flow (minified O3.o_2): paging-common 3.3.6 is
// served, but its ConflatedEventBus is internal. The flow of the source state, less the counter
// that makes each published value distinct.
package O3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class o_2(state: MutableStateFlow<Pair<Int, Any?>>, kind: Int) {
    val flow: Flow<Any?> = state.map { it.second }
}
