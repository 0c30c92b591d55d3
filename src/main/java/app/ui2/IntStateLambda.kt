/*
 * Forwards each Int it receives to intState.i; both kind branches make the same call.
 */
package app.ui2

import kotlin.jvm.functions.Function1
import libnames.*

class IntStateLambda(
    val intState: h0.b0_2,
    val kind: Int
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        when (kind) {
            0 -> { intState.i(p1) }
            else -> { intState.i(p1) }
        }
    }
}
