package app.ui.share

import app.pullrefresh.BottomSheetState

class SendRequestContinuation(
    private val repository: BottomSheetState
) {
    /**
     * Suspends the caller for as long as expand suspends.
     */
    suspend operator fun invoke() {
        repository.expand()
    }
}
