package app.chat

import app.pullrefresh.BottomSheetState
import kotlinx.coroutines.CoroutineScope

/** Expands the bottom sheet with its default arguments. */
internal class RefreshSuspend(
    private val viewModel: BottomSheetState
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope is unused; expand suspends until the sheet finishes expanding.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.expand()
    }
}
