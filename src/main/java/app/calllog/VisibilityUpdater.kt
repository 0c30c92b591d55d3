package app.calllog

import androidx.compose.runtime.MutableState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope

class VisibilityUpdater(
    private val combinedLoadStates: LazyPagingItems<*>,
    private val isInitialLoading: MutableState<Boolean>
) {

    /**
     * The scope is not used, and the flag is only ever cleared here, never set back to true.
     */
    suspend fun invoke(scope: CoroutineScope) {
        val loadState = combinedLoadStates.loadState.refresh
        // Any refresh state other than Incomplete counts as loaded, including errors.
        if (loadState != LoadState.NotLoading(false)) {
            // Once the refresh state differs from its initial value, initial loading is over.
            isInitialLoading.value = false
        }
    }
}
