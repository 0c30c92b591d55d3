package app.player

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ScrollToIndexAction(
    val index: Int?,
    val lazyListState: LazyListState
) : suspend (CoroutineScope) -> Unit {
    /** As the screen creates it, with the (unused) continuation of a fresh coroutine body. */
    constructor(index: Int?, lazyListState: LazyListState, continuation: Any?) : this(index, lazyListState)


    override suspend fun invoke(scope: CoroutineScope) {
        val number = index
        // A null index means there is no target, and the list stays where it is.
        if (number != null) {
            lazyListState.scrollToItem(number)
        }
    }
}
