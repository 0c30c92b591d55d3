package app.login

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.call.CallDetails
import app.call.CallScreenState
import app.call.OngoingCallBar
import com.obvezo.justcall.feature.calling.live_call.CallService

@Composable
fun AnimatedVisibilityScope.OngoingCallContent(
    callService: MutableState<CallService?>,
    callScreenState: MutableState<CallScreenState>,
) {
    // Null when no call service is set.
    val callFlow = callService.value?.callDetails
    // Subscribes only when a service exists; a new service changes the flow that is collected.
    val collected = callFlow?.collectAsState()
    // Without a bound service there is nothing to observe, so fall back to an empty state.
    val details = collected ?: remember { mutableStateOf<CallDetails?>(null) }
    // Gets null details when no service is bound.
    OngoingCallBar(callScreenState.value, details.value)
}
