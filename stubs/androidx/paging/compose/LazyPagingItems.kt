// Stand-in for androidx.paging.compose (paging-compose), which no registry here serves at any
// version: the list of loaded items that a lazy list reads, written from the served paging-common
// 3.3.6 API. A PagingDataPresenter (paging-common's) collects each PagingData on the main thread;
// reading an item through get tells it which index was shown, so the next page loads in time.
package androidx.paging.compose

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class LazyPagingItems<T : Any> internal constructor(private val flow: Flow<PagingData<T>>) {
    private val presenter =
        object : PagingDataPresenter<T>(
            AndroidUiDispatcher.Main,
            // A cached flow (cachedIn) shows its last generation at once, without loading again.
            if (flow is SharedFlow) flow.replayCache.firstOrNull() else null,
        ) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
                items = snapshot()
            }
        }

    private var items: ItemSnapshotList<T> by mutableStateOf(presenter.snapshot())

    var loadState: CombinedLoadStates by mutableStateOf(
        presenter.loadStateFlow.value
            ?: CombinedLoadStates(
                LoadState.Loading,
                LoadState.NotLoading(false),
                LoadState.NotLoading(false),
                LoadStates(LoadState.Loading, LoadState.NotLoading(false), LoadState.NotLoading(false)),
            ),
    )
        private set

    val itemCount: Int get() = items.size

    /** The item at [index]; tells the presenter it was shown, so that the next page loads in time. */
    operator fun get(index: Int): T? {
        presenter[index]
        return items[index]
    }

    /** The item at [index], without loading anything. */
    fun peek(index: Int): T? = items[index]

    fun refresh() {
        presenter.refresh()
    }

    internal suspend fun collectPagingData() {
        flow.collectLatest { presenter.collectFrom(it) }
    }

    internal suspend fun collectLoadState() {
        presenter.loadStateFlow.filterNotNull().collect { loadState = it }
    }
}

@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(
    context: CoroutineContext = EmptyCoroutineContext,
): LazyPagingItems<T> {
    val items = remember(this) { LazyPagingItems(this) }
    LaunchedEffect(items) {
        if (context == EmptyCoroutineContext) items.collectPagingData() else withContext(context) { items.collectPagingData() }
    }
    LaunchedEffect(items) {
        if (context == EmptyCoroutineContext) items.collectLoadState() else withContext(context) { items.collectLoadState() }
    }
    return items
}

/** A key for each index of a lazy list: [key] of the item, or a placeholder key while it is not loaded. */
fun <T : Any> LazyPagingItems<T>.itemKey(key: ((item: T) -> Any)? = null): (index: Int) -> Any =
    { index ->
        if (key == null) {
            index
        } else {
            val item = peek(index)
            if (item == null) PagingPlaceholderKey(index) else key(item)
        }
    }

private data class PagingPlaceholderKey(private val index: Int) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PagingPlaceholderKey> =
            object : Parcelable.Creator<PagingPlaceholderKey> {
                override fun createFromParcel(parcel: Parcel) = PagingPlaceholderKey(parcel.readInt())

                override fun newArray(size: Int) = arrayOfNulls<PagingPlaceholderKey>(size)
            }
    }
}
