/*
 * Hides the given bottom sheet by calling hideWithDuration when invoked.
 */
package app.session3

import app.pullrefresh.BottomSheetState

private class PollJob(private val sheetState: BottomSheetState) {
    suspend operator fun invoke() {
        sheetState.hideWithDuration()
    }
}
