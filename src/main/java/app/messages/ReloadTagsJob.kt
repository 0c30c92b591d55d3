package app.messages

import app.pullrefresh.BottomSheetState

/**
 * Job whose only work is expanding the sheet to its default state.
 */
class ReloadTagsJob(
    private val repository: BottomSheetState
) {
    /**
     * Suspends until expandDefault returns.
     */
    suspend fun run() {
        repository.expandDefault()
    }
}
