/*
 * Calls expandDefault on the given sheet and suspends until it returns.
 */
package app.calling.live

import app.pullrefresh.BottomSheetState

suspend fun resetCall(sheetState: BottomSheetState) {
  sheetState.expandDefault()
}
