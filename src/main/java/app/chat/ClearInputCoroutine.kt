/*
 * Wraps one suspending call to hideWithDuration on the given BottomSheetState.
 */
package app.chat

import app.pullrefresh.BottomSheetState
import kotlinx.coroutines.CoroutineScope

class ClearInputCoroutine(private val viewModel: BottomSheetState) : suspend (CoroutineScope) -> Unit {
  /**
   * The scope argument is ignored, so invoking this equals calling run directly.
   */
  override suspend fun invoke(scope: CoroutineScope) = run()

  suspend fun run() {
    viewModel.hideWithDuration()
  }
}
