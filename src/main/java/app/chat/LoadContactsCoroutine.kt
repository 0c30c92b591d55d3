package app.chat

import app.pullrefresh.BottomSheetState

/**
 * Runs hide on the sheet state and suspends until that call returns.
 */
class LoadContactsCoroutine(private val viewModel: BottomSheetState) {
  suspend fun run() {
    viewModel.hide()
  }
}
