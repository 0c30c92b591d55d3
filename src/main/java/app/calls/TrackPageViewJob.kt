package app.calls

import app.pullrefresh.BottomSheetState

class TrackPageViewJob(
    private val repository: BottomSheetState,
    private val viewModel: CallingViewModel,
) {
    suspend fun run() {
        // The sheet is hidden before the page view is recorded.
        repository.hideWithDuration()

        val props = mapOf(
            "platform" to "Android",
            "page name" to "callers in queue",
        )

        // Event name and property keys must match exactly what analytics reports expect.
        viewModel.analyticsHelper.tracker.track("jc mobile app page viewed", props)
    }
}
