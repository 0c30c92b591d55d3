package app.contacts

import kotlinx.coroutines.CoroutineScope
import app.pullrefresh.BottomSheetState

class ClearCacheCoroutine(val worker: BottomSheetState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Hides the sheet, just as the load coroutine does.
        this.worker.hideWithDuration()
    }
}
