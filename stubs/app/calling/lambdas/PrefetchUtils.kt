// Library-name holder: androidx.paging's CachedPagingDataKt (paging-common 3.x) as Kotlin callers
// name it (app.calling.lambdas.PrefetchUtils; the Java callers' paging.PrefetchUtils is the same
// class): stateInScope is cachedIn(flow, scope).
package app.calling.lambdas

import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

object PrefetchUtils {
    /** The paged flow cached in [scope], so collectors after a configuration change share it. */
    @Suppress("UNCHECKED_CAST")
    fun stateInScope(flow: Flow<Any?>, scope: CoroutineScope): Flow<PagingData<Any>> =
        (flow as Flow<PagingData<Any>>).cachedIn(scope)
}
