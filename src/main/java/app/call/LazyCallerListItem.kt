/*
 * Draws one row of the callers-in-queue lazy list. invoke gets the item scope, an index, the
 * composer and change flags, and merges the flags. It then either skips or reads callers[index]
 * and hands it, with the flag and both callbacks, to CallerQueueItems.callerItem. The list and
 * callbacks are fixed at construction.
 */
package app.call

import app.inbox.CallerInQueueData
import androidx.compose.runtime.Composer
import java.util.ArrayList
import kotlin.jvm.internal.Lambda
import upload.CallerQueueItems
import libnames.*

/**
 * Lazy list item content for a single caller in queue.
 */
class LazyCallerListItem(
    val callers: ArrayList<*>,
    val isConnected: Boolean,
    val isButtonTapped: Function4<*, *, *, *, *>,
    val onCallerClicked: () -> Unit
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        val itemScope = o as androidx.compose.foundation.lazy.a_2
        val index = (o1 as Number).toInt()
        val composer = o2 as Composer
        val changed = (o3 as Number).toInt()
        val dirty: Int
        // When changed has no bits in mask 6, 4 or 2 is ORed in depending on f(itemScope); the
        // index then gets the same treatment with mask 0x30 and 32 or 16.
        if ((changed and 6) == 0) {
            dirty = (if ((composer as h0.p_2).f(itemScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // Example: changed 0x80 with f and d false gives 0x82, then 0x92 = 146, and 0x92 and 0x93
        // is 146, so the row is skipped if D() allows it; with changed 0 the result is 0x12, which
        // never matches.
        val dirtyWithIndex = if ((changed and 0x30) == 0) {
            dirty or (if ((composer as h0.p_2).d(index)) 32 else 16)
        } else {
            dirty
        }
        // Skip when the inputs are unchanged and the composer allows skipping
        if ((dirtyWithIndex and 0x93) == 146 && (composer as h0.p_2).D()) {
            (composer as h0.p_2).R()
        } else {
            // Every element of callers must be a CallerInQueueData, and index must be below
            // callers.size, or ArrayList.get throws IndexOutOfBoundsException.
            val caller = callers.get(index) as CallerInQueueData
            val composerImpl = composer as h0.p_2
            composerImpl.X(913082159)
            CallerQueueItems.callerItem(isConnected, isButtonTapped, caller, onCallerClicked, composerImpl, 0)
            composerImpl.p(false)
        }
        return Unit
    }
}
