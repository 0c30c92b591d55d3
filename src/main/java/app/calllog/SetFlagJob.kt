package app.calllog

import androidx.compose.runtime.MutableState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/**
 * Reads only refresh state; append or prepend loading does not keep the flag set.
 */
internal fun setFlagJob(
    scope: LazyPagingItems<*>,
    flagState: MutableState<Boolean>
) {
    // Clear the flag once the refresh is no longer loading
    val refreshState = scope.loadState.refresh
    // Error and NotLoading both clear the flag.
    if (refreshState != LoadState.Loading)
        flagState.value = false
}
