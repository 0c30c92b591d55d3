package app.login

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.call.CallDetails
import app.call.CallScreenState
import app.call.OngoingCallBar
import app.theme.ButtonContentColor
import com.obvezo.justcall.feature.calling.live_call.CallService

@Composable
fun RowScope.ActionButtonContent(
    uiState: MutableState<LoginUiState>,
    label: MutableState<ActionButtonLabel>,
) {
    // The spinner takes the place of the label while login runs.
    if (uiState.value is LoginInProgress) {
        // 24 dp with a 1 dp stroke to fit inside the button.
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = ButtonContentColor,
            strokeWidth = 1.dp,
        )
    } else {
        Text(
            text = stringResource(label.value.textRes),
            modifier = Modifier.padding(vertical = 8.dp),
            color = ButtonContentColor,
            fontWeight = g1.y_2.i,
            style = MaterialTheme.typography.bodyLarge,
        )
    }
}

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
