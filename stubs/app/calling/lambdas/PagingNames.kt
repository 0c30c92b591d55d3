// Library-name stand-ins: androidx.paging (its replacement in stubs/androidx/paging) under the
// names the decompiled app.loader.PageLoader gives it. Its PagingSource takes the page key as a
// LatencyLevel and gives its LoadResult as Any (the erased form the loader was written in); the
// library's load hands on to it.
package app.calling.lambdas

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult

abstract class PagingSource<Key : Any, Value : Any> : androidx.paging.PagingSource<Key, Value>() {
    /** One page: a [LoadPage] or a [CallQualityReport]. */
    abstract suspend fun load(params: LatencyLevel): Any

    @Suppress("UNCHECKED_CAST")
    final override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value> =
        load(LatencyLevel(params.key as Int?, params.loadSize)) as LoadResult<Key, Value>
}

/** The key of the page to load (null for the first) and how many items it asks for. */
class LatencyLevel(val key: Int?, val loadSize: Int)

typealias PagingState<Key, Value> = androidx.paging.PagingState<Key, Value>

/** The loaded page closest to [anchorPosition]. */
fun <Key : Any, Value : Any> PagingState<Key, Value>.pageAt(anchorPosition: Int): LoadResult.Page<Key, Value>? =
    closestPageToPosition(anchorPosition)

/** A loaded page. */
fun LoadPage(data: List<Any>, prevKey: Int?, nextKey: Int?): Any = LoadResult.Page(data, prevKey, nextKey)

/** A page that failed to load. */
fun CallQualityReport(throwable: Throwable): Any = LoadResult.Error<Int, Any>(throwable)
