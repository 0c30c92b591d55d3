/*
 * Wraps one source as a Flow, with kind choosing how collection works. List, array and
 * single-value sources are emitted directly, while the other kinds collect an upstream flow
 * through a SwitchingMapper or a TakeCollector that feed the downstream collector. Nothing is
 * stored between collections, so each collect call restarts the source.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import app.flows.TakeCollector
import app.flows.MappedFlow
import app.flows.ObservedFlow
import app.flows.UpstreamFlow
import app.prefs.PreferenceFlow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class CollectorFlow(
    val source: Any?,
    val kind: Int,
) : Flow<Any?> {

    /**
     * A list source always uses kind 2, which emits each element in order and emits nothing for an
     * empty list.
     */
    constructor(list: List<*>) : this(list, 2)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as MappedFlow).collect(SwitchingMapper(collector, 0))
            1 -> (source as UpstreamFlow).collect(SwitchingMapper(collector, 1))
            2 -> for (item in source as List<*>) collector.emit(item)
            3 -> for (item in source as Array<*>) collector.emit(item)
            4 -> collector.emit(source)
            5 -> {
                // The collector stops the upstream by throwing an AbortFlowException that carries this marker.
                val abort = Any()
                // Shared counter that TakeCollector updates while collecting.
                val consumed = Ref.IntRef()
                try {
                    (source as MappedFlow).collect(TakeCollector(consumed, collector, abort))
                } catch (e: AbortFlowException) {
                    // Only the abort that carries this collection's own marker is swallowed. An
                    // abort from another stage, such as an enclosing one, keeps propagating.
                    if (e.owner !== abort) throw e
                }
            }
            // Kind 6 and every other kind map through SwitchingMapper branches chosen by the
            // number passed in. Any kind above 6 expects a PreferenceFlow source.
            6 -> (source as ObservedFlow).collect(SwitchingMapper(collector, 25))
            else -> (source as PreferenceFlow).collect(SwitchingMapper(collector, 26))
        }
    }
}
