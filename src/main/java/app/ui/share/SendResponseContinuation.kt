/*
 * Suspends until the BottomSheetState's hideWithDuration call returns and keeps no state of its
 * own.
 */
package app.ui.share

import app.pullrefresh.BottomSheetState

class SendResponseContinuation(
    private val repository: BottomSheetState
) {
    suspend operator fun invoke() {
        repository.hideWithDuration()
    }
}
