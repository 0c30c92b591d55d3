/*
 * Expands the bottom sheet, then records a page-view analytics event for the schedule message page
 * on Android.
 */
package app.messages

import app.pullrefresh.BottomSheetState

class SchedulePageViewAction(
    private val repository: BottomSheetState,
    private val viewModel: AddContactViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The event is sent only once expandDefault has returned.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        repository.expandDefault()
        val extraData = mapOf("platform" to "Android", "page name"
        to "schedule message")
        viewModel.analyticsHelper.logEvent(
            "jc mobile app page viewed",
            extraData
        )
    }
}
