package app.calling.live

import com.obvezo.justcall.feature.calling.live_call.CallActivity
import fe.Y
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.collectLatest

internal class CallActivityEventJob(
    private val session: CallViewModel,
    private val activity: CallActivity,
    private val state: MutableState
) {

    suspend fun run() {
        // collectLatest cancels handling of an event still in progress when a newer one arrives.
        Y(activity.callService.errorFlow, 0)
            .collectLatest(CallEventCollector(session, activity, state))
    }
}
