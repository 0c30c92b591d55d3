// Stand-in for androidx.paging (paging-common), which no registry here serves: PagingData and
// Pager, written from the app's callers. A Pager runs one generation a PagingSource: it
// loads the first page, then the next ones as the list nears its end, and starts a new generation
// on refresh or when the source is invalidated.
package androidx.paging

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

/** One generation of paged items as a list screen sees it: the items loaded so far and the load states. */
class PagingData<T : Any> internal constructor(
    internal val snapshots: Flow<PageSnapshot<T>>,
    internal val receiver: PagingReceiver,
)

internal class PageSnapshot<T>(val items: List<T>, val loadStates: CombinedLoadStates)

/** What a list screen tells the pager: which item it showed, and retry or refresh. */
internal interface PagingReceiver {
    fun accessed(index: Int, itemCount: Int)

    fun retry()

    fun refresh()
}

class Pager<Key : Any, Value : Any> @JvmOverloads constructor(
    val config: PagingConfig,
    val initialKey: Key? = null,
    val pagingSourceFactory: () -> PagingSource<Key, Value>,
) {
    val flow: Flow<PagingData<Value>> =
        channelFlow {
            var key = initialKey
            while (true) {
                val generation = Generation(config, key, pagingSourceFactory(), this)
                send(generation.data)
                val state = generation.awaitEnd()
                key = generation.source.getRefreshKey(state)
            }
        }
}

private class Generation<Key : Any, Value : Any>(
    val config: PagingConfig,
    private val initialKey: Key?,
    val source: PagingSource<Key, Value>,
    parent: CoroutineScope,
) : PagingReceiver {
    private val job = SupervisorJob(parent.coroutineContext[Job])
    private val scope = CoroutineScope(parent.coroutineContext + job)
    private val pages = ArrayList<PagingSource.LoadResult.Page<Key, Value>>()
    private var refreshState: LoadState = LoadState.Loading
    private var prependState: LoadState = LoadState.NotLoading(false)
    private var appendState: LoadState = LoadState.NotLoading(false)
    private var anchor: Int? = null
    private val ended = CompletableDeferred<Unit>()
    private val state = MutableStateFlow(snapshot())
    val data = PagingData(state, this)

    init {
        source.registerInvalidatedCallback { ended.complete(Unit) }
        load(Kind.REFRESH, initialKey)
    }

    private enum class Kind { REFRESH, PREPEND, APPEND }

    private fun snapshot(): PageSnapshot<Value> =
        PageSnapshot(
            pages.flatMap { it.data },
            CombinedLoadStates(LoadStates(refreshState, prependState, appendState)),
        )

    private fun publish() {
        state.value = snapshot()
    }

    private fun load(kind: Kind, key: Key?) {
        scope.launch {
            val params: PagingSource.LoadParams<Key> =
                when (kind) {
                    Kind.REFRESH -> PagingSource.LoadParams.Refresh(key, config.initialLoadSize, config.enablePlaceholders)
                    Kind.APPEND -> PagingSource.LoadParams.Append(key!!, config.pageSize, config.enablePlaceholders)
                    Kind.PREPEND -> PagingSource.LoadParams.Prepend(key!!, config.pageSize, config.enablePlaceholders)
                }
            val result =
                try {
                    source.load(params)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    PagingSource.LoadResult.Error(e)
                }
            synchronized(this@Generation) {
                when (result) {
                    is PagingSource.LoadResult.Page -> {
                        when (kind) {
                            Kind.PREPEND -> pages.add(0, result)
                            else -> pages.add(result)
                        }
                        if (kind == Kind.REFRESH) refreshState = LoadState.NotLoading(false)
                        if (kind != Kind.APPEND) prependState = LoadState.NotLoading(pages.first().prevKey == null)
                        if (kind != Kind.PREPEND) appendState = LoadState.NotLoading(pages.last().nextKey == null)
                    }
                    is PagingSource.LoadResult.Error -> {
                        val error = LoadState.Error(result.throwable)
                        when (kind) {
                            Kind.REFRESH -> refreshState = error
                            Kind.PREPEND -> prependState = error
                            Kind.APPEND -> appendState = error
                        }
                    }
                    is PagingSource.LoadResult.Invalid -> source.invalidate()
                }
                publish()
            }
        }
    }

    override fun accessed(index: Int, itemCount: Int) {
        synchronized(this) {
            anchor = index
            if (refreshState !is LoadState.NotLoading || pages.isEmpty()) return
            val append = appendState
            if (append is LoadState.NotLoading && !append.endOfPaginationReached &&
                itemCount - 1 - index < config.prefetchDistance
            ) {
                appendState = LoadState.Loading
                publish()
                load(Kind.APPEND, pages.last().nextKey)
            }
            val prepend = prependState
            if (prepend is LoadState.NotLoading && !prepend.endOfPaginationReached && index < config.prefetchDistance) {
                prependState = LoadState.Loading
                publish()
                load(Kind.PREPEND, pages.first().prevKey)
            }
        }
    }

    override fun retry() {
        synchronized(this) {
            when {
                refreshState is LoadState.Error -> {
                    refreshState = LoadState.Loading
                    publish()
                    load(Kind.REFRESH, initialKey)
                }
                appendState is LoadState.Error -> {
                    appendState = LoadState.Loading
                    publish()
                    load(Kind.APPEND, pages.last().nextKey)
                }
                prependState is LoadState.Error -> {
                    prependState = LoadState.Loading
                    publish()
                    load(Kind.PREPEND, pages.first().prevKey)
                }
            }
        }
    }

    override fun refresh() {
        ended.complete(Unit)
    }

    /** Waits for refresh or invalidation, stops this generation's loads, and tells what it had. */
    suspend fun awaitEnd(): PagingState<Key, Value> {
        ended.await()
        job.cancel()
        return synchronized(this) { PagingState(pages.toList(), anchor, config) }
    }
}
