@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flows

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * The collector of app.screens.CollectorFlow's kind 5: hands on the first value, counting it in
 * [consumed], then stops the upstream by an [AbortFlowException] that carries [owner].
 */
class TakeCollector(
    private val consumed: Ref.IntRef,
    private val downstream: FlowCollector<Any?>,
    private val owner: Any,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        consumed.element++
        downstream.emit(value)
        throw AbortFlowException(owner)
    }
}
