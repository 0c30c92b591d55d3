package app.messages

import app.pullrefresh.BottomSheetState

class SavedReplyPageViewAction(
    private val repository: BottomSheetState,
    private val viewModel: AddContactViewModel
) {
    suspend fun run() {
        repository.expandDefault()
        // The page name is the only value that differs from the schedule page view event.
        val extraData = mapOf("platform" to "Android", "page name"
        to "saved reply")
        AnalyticsTracker.trackEvent(
            viewModel.analyticsHelper.eventSink,
            "jc mobile app page viewed",
            extraData
        )
    }
}
