package app.ui.share

import app.pullrefresh.BottomSheetState

class SendResponseContinuation(
    private val repository: BottomSheetState
) {
    /**
     * Suspends the caller for as long as hide suspends.
     */
    suspend operator fun invoke() {
        repository.hide()
    }
}
