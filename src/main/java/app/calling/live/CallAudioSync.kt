/*
 * Forwards each non-null call data value from the activity's call service to the view model as a
 * CallDataUpdated event.
 */
package app.calling.live

import com.obvezo.justcall.feature.calling.live_call.CallActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

internal class CallAudioSync(
  private val activity: CallActivity,
  private val viewModel: CallViewModel,
) {
  suspend fun run() {
    activity.callService.callData.filterNotNull().collectLatest { call ->
      viewModel.onEvent(CallDataUpdated(call))
    }
  }
}
