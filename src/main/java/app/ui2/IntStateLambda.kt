package app.ui2

import kotlin.jvm.functions.Function1

class IntStateLambda(
    val intState: androidx.compose.runtime.MutableIntState,
    val kind: Int
) : Function1<Int, Unit> {
    /**
     * Both kinds write the received value to the same state.
     */
    override fun invoke(p1: Int) {
        when (kind) {
            0 -> { intState.intValue = p1 }
            else -> { intState.intValue = p1 }
        }
    }
}
