/*
 * Expands the bottom sheet, then sends a page-view analytics event for the schedule follow-up call
 * page.
 */
package app.calls

import app.pullrefresh.BottomSheetState

suspend fun schedulePageView(repository: BottomSheetState, screen: CallingViewModel) {
    repository.expandDefault()
    val params = mapOf("platform" to "Android", "page name" to "schedule follow up call")
    screen.analyticsHelper.track(
        "jc mobile app page viewed",
        params
    )
}
