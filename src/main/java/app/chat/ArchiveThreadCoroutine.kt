/*
 * run suspends on the given BottomSheetState's hideWithDuration and does nothing else.
 */
package app.chat

import app.pullrefresh.BottomSheetState

class ArchiveThreadCoroutine(private val viewModel: BottomSheetState) {
  suspend fun run() {
    viewModel.hideWithDuration()
  }
}
