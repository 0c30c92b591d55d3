/*
 * id picks both the case to run and the type that source is cast to. Id 0 builds a CallUiState
 * from a TransitionMonitor, and a mismatched source throws ClassCastException.
 */
package app.ui4

import ce.G_2
import y.i0_2

internal class SwitchingSupplier(
    private val source: Any,
    private val id: Int,
) : () -> Any? {
    override operator fun invoke(): Any? = when (id) {
        0 -> CallUiState(source as TransitionMonitor)
        1 -> y.e_2.o((source as G_2).i())
        else -> {
            val g = source as i0_2
            val f = g.f
            g.g = if (f != null) f.totalDurationNanos else 0L
            Unit
        }
    }
}
