/*
 * run suspends on the given BottomSheetState's hideWithDuration and does nothing else.
 */
package app.chat

import app.pullrefresh.BottomSheetState

class LoadContactsCoroutine(private val viewModel: BottomSheetState) {
  suspend fun run() {
    viewModel.hideWithDuration()
  }
}
