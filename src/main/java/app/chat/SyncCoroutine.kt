package app.chat

import app.pullrefresh.BottomSheetState

class SyncCoroutine(
    private val state: BottomSheetState,
) {
    suspend fun invoke(): Unit {
        // Suspends until the sheet hide completes.
        state.hideWithDuration()
    }
}
