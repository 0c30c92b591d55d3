package app.chat

import app.pullrefresh.BottomSheetState

/**
 * Suspends until hideWithDuration on the sheet state completes; it does nothing else.
 */
class LoadMessagesCoroutine(private val viewModel: BottomSheetState) {
  suspend fun run() {
    viewModel.hideWithDuration()
  }
}
