/*
 * Only calls hideWithDuration on the passed bottom sheet state.
 */
package app.calls

import app.pullrefresh.BottomSheetState

suspend fun resetSession(repository: BottomSheetState) {
    repository.hideWithDuration()
}
