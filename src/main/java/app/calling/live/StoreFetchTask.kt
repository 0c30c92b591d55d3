/*
 * Coroutine block that hides the given bottom sheet through hideWithDuration; the scope argument
 * is not used.
 */
package app.calling.live

import app.pullrefresh.BottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class StoreFetchTask(
  private val sheetState: BottomSheetState
) : suspend (CoroutineScope) -> Unit {

  override suspend operator fun invoke(coroutineScope: CoroutineScope) {
    sheetState.hideWithDuration()
  }
}
