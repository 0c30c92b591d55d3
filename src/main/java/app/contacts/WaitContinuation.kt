/*
 * Suspends while the bottom sheet hides, with nothing run afterwards.
 */
package app.contacts

import app.pullrefresh.BottomSheetState

suspend fun wait(dataSource: BottomSheetState) {
    dataSource.hideWithDuration()
}
