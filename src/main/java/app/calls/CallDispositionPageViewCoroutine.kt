/*
 * Expands the bottom sheet, then sends a page-view analytics event for the call disposition list
 * page.
 */
package app.calls

import app.pullrefresh.BottomSheetState

suspend fun callDispositionPageView(repository: BottomSheetState, screen: CallingViewModel) {
    repository.expandDefault()
    val params = mapOf("platform" to "Android", "page name" to "call disposition list")
    screen.analyticsHelper.track(
        "jc mobile app page viewed",
        params
    )
}
