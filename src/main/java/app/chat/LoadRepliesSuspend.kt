/*
 * Wraps a suspending hide of the held sheet state so it can serve as a coroutine block taking a
 * scope.
 */
package app.chat

import app.pullrefresh.BottomSheetState
import kotlinx.coroutines.CoroutineScope

/** Hides the bottom sheet. */
internal class LoadRepliesSuspend(
    private val viewModel: BottomSheetState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.hide()
    }
}
