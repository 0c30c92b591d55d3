/*
 * Coroutine block that expands the given bottom sheet; the scope argument is not used.
 */
package app.calling.live

import app.pullrefresh.BottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class StoreSyncTask(
  private val sheetState: BottomSheetState
) : suspend (CoroutineScope) -> Unit {

  override suspend operator fun invoke(coroutineScope: CoroutineScope) {
    sheetState.expand()
  }
}
