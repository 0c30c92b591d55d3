package app.chat

import app.pullrefresh.BottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until hideWithDuration on the sheet state returns; it does nothing else.
 */
class SaveDraftCoroutine(private val viewModel: BottomSheetState) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = run()

  suspend fun run() {
    viewModel.hideWithDuration()
  }
}
