package app.calling.live

import app.pullrefresh.BottomSheetState

/**
 * Suspends until hide returns, then finishes.
 */
suspend fun waitCallData(sheetState: BottomSheetState) {
  sheetState.hide()
}
