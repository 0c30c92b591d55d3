/*
 * Hides the given bottom sheet through hideWithDuration and does nothing else.
 */
package app.calling.live

import app.pullrefresh.BottomSheetState

suspend fun retryCallUpdate(sheetState: BottomSheetState) {
  sheetState.hideWithDuration()
}
