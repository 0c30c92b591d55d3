package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.calling.components.CallActionButton
import app.calling.live.CallActionButtonState
import app.calling.live.CallInfo
import app.inbox.TransferableEntity
import app.state.LoadState
import app.state.Loaded
import com.obvezo.justcall.R
import com.twilio.audioswitch.AudioDevice
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The call screens' composables (the restart lambdas CallScreenFooter and others replay them with
 * the composer and change flags they were given).
 */
object StringResources {
    /** The keys of the in-call keypad, row by row; each press sends its digit as a tone. */
    private val KEYPAD = listOf("123", "456", "789", "*0#")

    /** The ringing screen's Answer, green as the hang-up is red. */
    private val ANSWER = CallActionButtonState(R.drawable.ic_phone_handset, R.string.call_answer, 0xFFFFFFFFL shl 32,
        0xFF43A047L shl 32, true, 0xFF43A047L shl 32)

    /**
     * The live call: who is on the other side ([contactName], else [phoneNumber]; the number under
     * a name; [subtitle] the account's side), where the call stands ([statusText], a bar while
     * [isConnecting]), and its controls: mute, hold, keypad, audio route, transfer and hang up, each
     * drawn from its [CallActionButtonState]; while [isRinging], Answer ([onAnswer]) and the hang-up
     * alone. While [keypadDigits] is not null the keypad shows with the digits sent so far; while
     * [isAudioRouteVisible] the audio devices that [audioDevices] holds (Loaded with a list) are
     * offered, the [selectedDevice] marked. [isMuted], [callInfo], [isRecording], [transferTarget],
     * [secondaryText], [placeholderText], [onDismiss], [colorScheme] and [onThemeChange] are not
     * drawn here.
     */
    @JvmStatic
    @Composable
    fun callScreenFooter(
        modifier: Modifier,
        isConnecting: Boolean,
        iconRes: Int?,
        callInfo: CallInfo?,
        isMuted: Boolean,
        phoneNumber: String?,
        contactName: String?,
        statusText: String?,
        subtitle: String?,
        keypadDigits: String?,
        isRecording: Boolean,
        transferTarget: TransferableEntity?,
        onSelectDevice: (Any?) -> Unit,
        secondaryText: String?,
        placeholderText: String?,
        onHold: () -> Unit,
        holdIcon: CallActionButtonState,
        transferIcon: CallActionButtonState,
        keypadIcon: CallActionButtonState,
        muteIcon: CallActionButtonState,
        speakerIcon: CallActionButtonState,
        endCallIcon: CallActionButtonState,
        onKeypad: () -> Unit,
        selectedDevice: AudioDevice?,
        isAudioRouteVisible: Boolean,
        onMute: () -> Unit,
        onSpeaker: () -> Unit,
        onSendDigits: (Any?) -> Unit,
        onHangUp: () -> Unit,
        onAnswer: () -> Unit,
        onDeviceChanged: (Any?) -> Unit,
        onTransfer: () -> Unit,
        audioDevices: LoadState,
        isRinging: Boolean,
        onDismiss: () -> Unit,
        colorScheme: MutableStateFlow<*>?,
        onThemeChange: (Any?) -> Unit,
    ) {
        Column(
            modifier = modifier.fillMaxSize().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            if (iconRes != null) Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(72.dp))
            Text(contactName ?: phoneNumber.orEmpty(), style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center, maxLines = 2, overflow = TextOverflow.Ellipsis)
            if (contactName != null && phoneNumber != null && phoneNumber != contactName) Text(phoneNumber)
            if (subtitle != null) Text(subtitle, style = MaterialTheme.typography.bodySmall)
            if (statusText != null) Text(statusText, modifier = Modifier.padding(top = 8.dp))
            if (isConnecting) LinearProgressIndicator(modifier = Modifier.padding(top = 8.dp))
            // The keypad and the audio devices take the room the controls leave, scrolled within it, so
            // the controls (End call among them) stay on the screen while they show.
            Column(Modifier.weight(1f).wrapContentHeight(Alignment.Bottom).verticalScroll(rememberScrollState()), horizontalAlignment = Alignment.CenterHorizontally) {
            when {
                keypadDigits != null -> {
                    Text(keypadDigits, style = MaterialTheme.typography.headlineSmall)
                    for (row in KEYPAD) {
                        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                            for (key in row) {
                                Text(
                                    key.toString(),
                                    style = MaterialTheme.typography.headlineMedium,
                                    modifier = Modifier.clickable { onSendDigits(key.toString()) }.padding(16.dp),
                                )
                            }
                        }
                    }
                }
                isAudioRouteVisible ->
                    for (device in ((audioDevices as? Loaded)?.data as? List<*>).orEmpty().filterIsInstance<AudioDevice>()) {
                        Text(
                            if (device == selectedDevice) "✓ ${device.name}" else device.name,
                            modifier = Modifier.fillMaxWidth().clickable { onDeviceChanged(device) }.padding(12.dp),
                        )
                    }
            }
            }
            if (isRinging) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    CallActionButton(endCallIcon, onHangUp)
                    CallActionButton(ANSWER, onAnswer)
                }
            } else {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    CallActionButton(muteIcon, onMute)
                    CallActionButton(holdIcon, onHold)
                    CallActionButton(keypadIcon, onKeypad)
                }
                // Scrolled sideways where large text widens the labels: squeezed, End call grew tall and left the keypad no room.
                Row(modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.SpaceEvenly) {
                    CallActionButton(speakerIcon, onSpeaker)
                    CallActionButton(transferIcon, onTransfer)
                    CallActionButton(endCallIcon, onHangUp)
                }
            }
        }
    }
}
