package app.messages

import app.pullrefresh.BottomSheetState

/**
 * Job whose only work is asking the sheet state to hide.
 */
class SyncConversationsJob(
    private val repository: BottomSheetState
) {
    /**
     * Suspends until hide returns.
     */
    suspend fun run() {
        repository.hide()
    }
}
