package app.screens

import Z0.j_2
import Z0.a
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.internal.Lambda

/** Index lambdas sharing one class: case 7 sets a semantics value to [list], the others read the item at the index and return null. */
class IndexedNoopLambda(
    val caseIndex: Int,
    val list: List<*>,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            // Case 7 writes list as a semantics property value.
            7 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                j_2.v.a(receiver, list)
                return Unit
            }
            else -> {
                // The read returns null, but an out-of-range index still throws
                // IndexOutOfBoundsException.
                list[(p1 as Number).toInt()]
                return null
            }
        }
    }
}
