/*
 * When the flag is set, hides the sheet and, once hide returns, sends a disconnected event.
 * Otherwise it does nothing.
 */
package app.calling.live

import app.pullrefresh.BottomSheetState
import kotlin.jvm.internal.Ref

internal class WaitThenNotifyCoroutine(
  private val flagRef: Ref.BooleanRef,
  private val sheetState: BottomSheetState,
  private val viewModel: CallViewModel,
) {
  suspend fun run() {
    if (flagRef.element) {
      sheetState.hide()
      viewModel.onEvent(UiEventDisconnected.INSTANCE)
    }
  }
}
