package app.messages

import app.pullrefresh.BottomSheetState

/**
 * Job whose only work is expanding the sheet to its default state.
 */
class PruneTagsJob(
    private val repository: BottomSheetState
) {
    suspend fun run() {
        repository.expandDefault()
    }
}
