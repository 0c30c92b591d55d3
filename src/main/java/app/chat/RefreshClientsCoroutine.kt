/*
 * run suspends on the given BottomSheetState's expandDefault and does nothing else.
 */
package app.chat

import app.pullrefresh.BottomSheetState

class RefreshClientsCoroutine(private val viewModel: BottomSheetState) {
  suspend fun run() {
    viewModel.expandDefault()
  }
}
