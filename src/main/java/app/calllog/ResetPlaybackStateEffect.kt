package app.calllog

import O3.LoadStateNotLoading
import P3.PagingItems
import h0.MutableState
import kotlinx.coroutines.CoroutineScope
import libnames.*

/**
 * Effect that clears the loading flag for a paged list.
 */
class ResetPlaybackStateEffect(
    val viewModel: PagingItems<*>,
    val showLoading: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Hide the loading indicator once the refresh state has changed
        if (viewModel.loadState.refresh != LoadStateNotLoading.instance) {
            showLoading.value = false
        }
    }
}
