package app.calling.live

import app.pullrefresh.BottomSheetState

/**
 * Suspends until hide returns, then finishes.
 */
suspend fun retryCallUpdate(sheetState: BottomSheetState) {
  sheetState.hide()
}
