/*
 * Expands the bottom sheet, then logs a page-view analytics event tagged with the Android platform
 * and the saved reply page.
 */
package app.messages

import app.pullrefresh.BottomSheetState

class SavedReplyPageViewAction(
    private val repository: BottomSheetState,
    private val viewModel: AddContactViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Expansion runs first, so the event is logged only after it returns.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        repository.expandDefault()
        val extraData = mapOf("platform" to "Android", "page name"
        to "saved reply")
        viewModel.analyticsHelper.logEvent(
            "jc mobile app page viewed",
            extraData
        )
    }
}
