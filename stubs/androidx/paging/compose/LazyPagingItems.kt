// Stand-in for androidx.paging.compose (paging-compose), which no registry here serves: the list
// of loaded items that a lazy list reads; reading an item near the end loads the next page.
package androidx.paging.compose

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.PagingReceiver
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class LazyPagingItems<T : Any> internal constructor(private val flow: Flow<PagingData<T>>) {
    private var receiver: PagingReceiver? = null
    private var items by mutableStateOf<List<T>>(emptyList())

    var loadState: CombinedLoadStates by mutableStateOf(
        CombinedLoadStates(LoadStates(LoadState.Loading, LoadState.NotLoading(false), LoadState.NotLoading(false))),
    )
        private set

    val itemCount: Int get() = items.size

    /** The item at [index]; tells the pager it was shown, so that the next page loads in time. */
    operator fun get(index: Int): T? {
        val current = items
        receiver?.accessed(index, current.size)
        return current[index]
    }

    /** The item at [index], without loading anything. */
    fun peek(index: Int): T? = items[index]

    fun retry() {
        receiver?.retry()
    }

    fun refresh() {
        receiver?.refresh()
    }

    internal suspend fun collectPagingData() {
        flow.collectLatest { data ->
            receiver = data.receiver
            data.snapshots.collect { snapshot ->
                items = snapshot.items
                loadState = snapshot.loadStates
                // An empty list draws no row that would ask for more, so it asks itself.
                if (snapshot.items.isEmpty()) data.receiver.accessed(0, 0)
            }
        }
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
