/*
 * Hides the bottom sheet through hideWithDuration and returns that call's result.
 */
package app.calls

import app.pullrefresh.BottomSheetState

class RefreshJob(
    private val repository: BottomSheetState,
) {
    suspend fun run() = repository.hideWithDuration()
}
