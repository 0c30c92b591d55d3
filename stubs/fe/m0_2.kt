// Library-name holder: stands for minified library members that the minifier put in one class:
// kotlinx-coroutines' FlowKt (kotlinx.coroutines.flow, 1.10.2). Each member hands on to the real
// library member.
package fe

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

@Suppress("UNCHECKED_CAST")
object m0_2 {
    /** flow.first() */
    @JvmStatic
    suspend fun o(flow: Flow<*>): Any? = flow.first()

    /** flow.collectLatest(action) */
    @JvmStatic
    suspend fun h(flow: Flow<*>, action: Function2<*, *, *>) =
        (flow as Flow<Any?>).collectLatest(action as suspend (Any?) -> Unit)
}
