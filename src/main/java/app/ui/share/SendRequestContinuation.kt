/*
 * Suspends until the BottomSheetState's expandDefault call returns and keeps no state of its own.
 */
package app.ui.share

import app.pullrefresh.BottomSheetState

class SendRequestContinuation(
    private val repository: BottomSheetState
) {
    suspend operator fun invoke() {
        repository.expandDefault()
    }
}
