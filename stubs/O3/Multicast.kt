// Plain stand-ins of androidx.paging's cachedIn internals that the minifier merged into
// app.screens.SwitchingMapper (case 4, a multicasted PagingData rebuilt for each collector): Q_2 the
// multicasted data (a the upstream PagingData, b its cached page events: e the downstream flow, f
// the cached event), T0_2 a PagingData of a flow, its UI and hint receivers and its cached event,
// O_2 and P_2 the start and completion actions, which tell a tracker (none here, so they do
// nothing). paging-common 3.3.6 is served, but these are internal there (MulticastedPagingData,
// CachedPageEventFlow, PagingData's constructor and its receivers); its cachedIn multicasts its own
// way, so nothing builds a Q_2.
package O3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

class T0_2(
    @JvmField val a: Flow<Any?>,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Function0<*>,
)

class CachedPageEvents(@JvmField val e: Flow<Any?>, private val cached: () -> Any?) {
    fun f(): Any? = cached()
}

class Q_2(@JvmField val a: T0_2, @JvmField val b: CachedPageEvents)

class O_2(private val owner: Q_2, private val completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(collector: Any?, continuation: Any?): Any? = Unit
}

class P_2(private val owner: Q_2, private val completion: Continuation<*>?, private val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(collector: Any?, cause: Any?, continuation: Any?): Any? = Unit
}
