package app.screens

import kotlinx.coroutines.flow.FlowCollector

/** The collector through which [CollectorFlow] hands each upstream value on to its own collector. */
class ActionCallback(
    private val downstream: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
