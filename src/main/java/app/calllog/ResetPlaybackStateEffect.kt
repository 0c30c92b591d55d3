/*
 * Suspend effect that clears showLoading unless the paging items' refresh state equals
 * NotLoading(false).
 */
package app.calllog

import androidx.compose.runtime.MutableState
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.CoroutineScope
import libnames.*

class ResetPlaybackStateEffect(
    val viewModel: LazyPagingItems<*>,
    val showLoading: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Hide the loading indicator once the refresh state has changed
        if (viewModel.loadState.refresh != LoadState.NotLoading(false)) {
            // Loading, Error and NotLoading(true) all differ from NotLoading(false), so each of
            // them clears the flag; NotLoading(false) leaves it set.
            showLoading.value = false
        }
    }
}
