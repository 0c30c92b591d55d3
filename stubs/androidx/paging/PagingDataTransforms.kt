// Stand-in for androidx.paging's PagingData transforms (paging-common), which no registry here serves.
@file:JvmName("PagingDataTransforms")

package androidx.paging

import kotlinx.coroutines.flow.map

/** The same generation, showing only the items that [predicate] keeps. */
fun <T : Any> PagingData<T>.filter(predicate: suspend (T) -> Boolean): PagingData<T> =
    PagingData(snapshots.map { s -> PageSnapshot(s.items.filter { predicate(it) }, s.loadStates) }, receiver)
