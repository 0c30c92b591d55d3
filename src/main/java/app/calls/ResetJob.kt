package app.calls

import app.pullrefresh.BottomSheetState

class ResetJob(
    private val repository: BottomSheetState,
) {
    /**
     * Restores the sheet to its default expanded state.
     */
    suspend fun run() = repository.expandDefault()
}
