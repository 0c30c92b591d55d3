package app.contacts

import app.pullrefresh.BottomSheetState

/**
 * Track when a user views create contact page.
 */
suspend fun TrackCreateContactPage(newContactSheet: BottomSheetState, viewModel: EditContactViewModel) {
    // The sheet is expanded before the page view is reported, so analytics fires only after
    // expandDefault returns.
    newContactSheet.expandDefault()
    val pageEvent = mapOf("platform" to "Android", "page name" to "create contact")
    viewModel.analyticsHelper.pageViewed(pageEvent)
}
