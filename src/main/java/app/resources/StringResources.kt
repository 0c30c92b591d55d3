package app.resources

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.calling.live.AudioDeviceType
import app.inbox.ArchivedMarker
import app.inbox.ContactMarker
import app.inbox.IncomingMarker
import app.inbox.TransferableEntity
import app.inbox.UnreadMarker
import app.pullrefresh.BottomSheetState
import app.ui.util.SheetScaffold

/** App composables that the minifier gathered under this name (app/ui/compose/ComposableDispatchB.java calls them). */
object StringResources {
    /** One row of the inbox's conversation-kind filter; tapping it selects [marker]. */
    @JvmStatic
    @Composable
    fun ContactMarkerRow(modifier: Modifier, marker: ContactMarker, onSelect: (ContactMarker) -> Unit) {
        val label = when (marker) {
            ArchivedMarker -> "Archived"
            IncomingMarker -> "Incoming"
            UnreadMarker -> "Unread"
            else -> "All"
        }
        Text(label, modifier.fillMaxWidth().clickable { onSelect(marker) }.padding(16.dp))
    }

    /** A sheet listing [items] one text row each, with a close row at the end. */
    @JvmStatic
    @Composable
    fun SheetList(state: BottomSheetState, items: List<*>, onDismiss: () -> Unit) {
        SheetScaffold(state, { items.forEach { Text(it.toString(), Modifier.fillMaxWidth().padding(16.dp)) } }, onDismiss)
    }

    /** One audio route of the live call (earpiece, speaker, Bluetooth) under its [label]. */
    @JvmStatic
    @Composable
    fun AudioDeviceRow(modifier: Modifier, device: AudioDeviceType, label: String) {
        Text(label, modifier.fillMaxWidth().padding(16.dp))
    }

    /** The live call's transfer to [entity]: an optional note, then Transfer hands (note, entity) to [onTransfer]. */
    @JvmStatic
    @Composable
    fun TransferSheet(state: BottomSheetState, entity: TransferableEntity, onTransfer: (String, TransferableEntity) -> Unit) {
        val note = remember { mutableStateOf("") }
        SheetScaffold(state, {
            Column(Modifier.padding(16.dp)) {
                Text(entity.name)
                Text(entity.number)
                OutlinedTextField(note.value, { note.value = it }, Modifier.fillMaxWidth(), label = { Text("Note") })
                Button({ onTransfer(note.value, entity) }, Modifier.fillMaxWidth()) { Text("Transfer") }
            }
        }, { })
    }
}
