package app.chat

import app.pullrefresh.BottomSheetState

/**
 * Suspends until hideWithDuration on the sheet state returns; it does nothing else.
 */
class SaveDraftCoroutine(private val viewModel: BottomSheetState) {
  suspend fun run() {
    viewModel.hideWithDuration()
  }
}
