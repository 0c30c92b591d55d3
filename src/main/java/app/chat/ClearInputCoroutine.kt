package app.chat

import app.pullrefresh.BottomSheetState

/**
 * Runs hideWithDuration on the sheet state and suspends until that call finishes.
 */
class ClearInputCoroutine(private val viewModel: BottomSheetState) {
  suspend fun run() {
    viewModel.hideWithDuration()
  }
}
