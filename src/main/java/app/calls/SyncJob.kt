/*
 * Hides the bottom sheet through hideWithDuration, the same call RefreshJob makes.
 */
package app.calls

import app.pullrefresh.BottomSheetState

class SyncJob(
    private val repository: BottomSheetState,
) {
    suspend fun run() = repository.hideWithDuration()
}
