/*
 * Expands the bottom sheet state and does nothing more when run.
 */
package app.messages

import app.pullrefresh.BottomSheetState

class SyncAction(private val repository: BottomSheetState) {
    suspend fun run() {
        repository.expandDefault()
    }
}
