/*
 * Fetches insights for the view model's call sid through queryStore and writes the outcome into
 * summaryState. On success the value becomes a Success state. When that value is call summary
 * data, a page-view analytics event is also tracked. On failure the state becomes an Error with an
 * empty message, and an error text is sent through the event channel.
 */
package app.calls2

import app.bridge.queryStore
import app.calling.CallSummaryData
import app.calling.InsightsResult
import app.ui.UiState

class LoadCallInsightsCoroutine(private val viewModel: CallDetailsViewModel) {
    suspend fun run() {
        val result = this.viewModel.callLogUseCase.queryStore(this.viewModel.callSid)
        if (result.isSuccess) {
            val insightsResult = result.getOrThrow()
            this.viewModel.summaryState = UiState.Success(insightsResult as InsightsResult)
            if (insightsResult is CallSummaryData) {
                val screenName = mapOf(
                        "platform" to "Android",
                        "page name" to " summary or action items")
                // Tracked only for summary data, so other insight results record no page view.
                this.viewModel.analyticsHelper.client.track("jc mobile app page viewed", screenName)
            }
        }
        if (result.exceptionOrNull() != null) {
            this.viewModel.summaryState = UiState.Error("")
            this.viewModel.eventChannel.sendError("Failed to fetch AI insights.")
        }
    }
}
