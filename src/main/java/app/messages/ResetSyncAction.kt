/*
 * Hides the bottom sheet state through its timed hide call, nothing more.
 */
package app.messages

import app.pullrefresh.BottomSheetState

class ResetSyncAction(private val repository: BottomSheetState) {
    suspend fun run() {
        repository.hideWithDuration()
    }
}
