/*
 * Awaits the repository's expandDefault, then tracks a page-view analytics event for the default
 * number page; the event is skipped if expandDefault throws.
 */
package app.picker

import app.pullrefresh.BottomSheetState
import app.settings.MainViewModel

class DefaultPageViewTracker(
    val repository: BottomSheetState,
    val context: MainViewModel,
) {
    suspend operator fun invoke() {
        repository.expandDefault()
        val properties = mapOf(
            Pair("platform", "Android"),
            Pair("page name", "default number")
        )
        context.analyticsHelper.client.track("jc mobile app page viewed", properties)
    }
}
