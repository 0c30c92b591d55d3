/*
 * Clears the visibility flag first, then suspends until the sheet's hide finishes.
 */
package app.calling.live

import androidx.compose.runtime.MutableState
import app.pullrefresh.BottomSheetState

internal class HideOverlayCoroutine(
  private val sheetState: BottomSheetState,
  private val visibleState: MutableState<Boolean>,
) {
  suspend fun run() {
    visibleState.value = false
    sheetState.hide()
  }
}
