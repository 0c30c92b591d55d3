package app.messages

import app.pullrefresh.BottomSheetState

/**
 * Job whose only work is asking the sheet state to hide.
 */
class LoadConversationsJob(
    private val repository: BottomSheetState
) {
    /**
     * Suspends until hideWithDuration returns.
     */
    suspend fun run() {
        repository.hideWithDuration()
    }
}
