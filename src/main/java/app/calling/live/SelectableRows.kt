package app.calling.live

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.inbox.ConversationTag
import app.inbox.RecordedVoicemail
import app.inbox.TransferableEntity
import app.ui.compose3.ConversationTagChip

/** A team member the live call can be transferred to: the member's name; a tap runs [onClick]. */
@Composable
fun MemberDestinationRow(destination: TransferableEntity, onClick: () -> Unit) {
    Text(destination.name, Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp))
}

/** Any other transfer destination: its name over its number; a tap runs [onClick]. */
@Composable
fun DestinationRow(destination: TransferableEntity, onClick: () -> Unit) {
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Text(destination.name)
        Text(destination.number, style = MaterialTheme.typography.bodySmall)
    }
}

/** A recorded voicemail to drop into the live call (VoicemailListContent): its name; a tap hands it to [onSelect]. */
@Composable
fun VoicemailRow(voicemail: RecordedVoicemail, onSelect: (Any) -> Unit) {
    Text(voicemail.name, Modifier.fillMaxWidth().clickable { onSelect(voicemail) }.padding(16.dp))
}

/** A conversation tag with its check box ([onToggle]) and its edit and delete actions. */
@Composable
fun ItemActionsRow(tag: ConversationTag, selected: Boolean, onToggle: Function0<*>, onEdit: () -> Unit, onDelete: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Checkbox(selected, { onToggle() })
        Row(Modifier.weight(1f)) { ConversationTagChip(tag) }
        TextButton(onEdit) { Text("Edit") }
        TextButton(onDelete) { Text("Delete") }
    }
}
