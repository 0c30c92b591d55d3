package callui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.pullrefresh.BottomSheet
import app.pullrefresh.BottomSheetState
import com.twilio.audioswitch.AudioDevice
import items.ItemDetails

/**
 * Kinds 6, 8 and 14 of app.ui.compose.ComposableRestartWrapper. Nothing in the tree draws them;
 * written from the restart calls alone (guesses): a call action sheet, the audio device picker
 * and an item's details.
 */
object CallComposables {
    /** The sheet's two buttons run [onConfirm] and [onDismiss]; [onAction] is kept as handed (its value type is unknown). */
    @JvmStatic
    @Composable
    fun callActionSheet(state: BottomSheetState, onAction: (Any?) -> Unit, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        BottomSheet(state, shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                TextButton(onConfirm, Modifier.fillMaxWidth()) { Text(stringResource(android.R.string.ok)) }
                TextButton(onDismiss, Modifier.fillMaxWidth()) { Text(stringResource(android.R.string.cancel)) }
            }
        }
    }

    /** The [devices] by name, [selected] marked; a tap hands the device to [onSelect]. */
    @JvmStatic
    @Composable
    fun audioDevicePicker(devices: List<*>, selected: AudioDevice?, onSelect: (AudioDevice) -> Unit, onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onDismiss) { Text(stringResource(android.R.string.cancel)) } },
            text = {
                Column {
                    for (device in devices.filterIsInstance<AudioDevice>()) {
                        Row(Modifier.fillMaxWidth().clickable { onSelect(device) }.padding(8.dp)) {
                            RadioButton(device == selected, { onSelect(device) })
                            Text(device.name, Modifier.padding(start = 8.dp))
                        }
                    }
                }
            },
        )
    }

    /** The [details]' title and lines; a tapped line goes to [onLineClick], the button hands the details to [onAction]. */
    @JvmStatic
    @Composable
    fun detailSheet(details: ItemDetails, onDismiss: () -> Unit, onLineClick: (String) -> Unit, onAction: (ItemDetails) -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton({ onAction(details) }) { Text(stringResource(android.R.string.ok)) } },
            dismissButton = { TextButton(onDismiss) { Text(stringResource(android.R.string.cancel)) } },
            title = { Text(details.title) },
            text = {
                Column {
                    for (line in details.lines) {
                        Text(line, Modifier.fillMaxWidth().clickable { onLineClick(line) }.padding(8.dp), style = MaterialTheme.typography.bodyMedium)
                    }
                }
            },
        )
    }
}
