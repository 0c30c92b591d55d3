/*
 * Calls hideWithDuration on the given bottom sheet state from a coroutine.
 */
package app.messages

import app.pullrefresh.BottomSheetState

class RefreshContinuation(
    private val repository: BottomSheetState) {

    suspend fun run() {
        repository.hideWithDuration()
    }
}
