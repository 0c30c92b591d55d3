package app.inbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * One conversation of the inbox list: the contact's [savedName] (else its name, else its number),
 * the last message and its time, bold while unread; tapping it runs [onClick].
 */
@Composable
fun ConversationRow(item: OneOnOneConversationListItem, savedName: String?, onClick: () -> Unit) {
    val weight = if (item.isConversationUnread) FontWeight.Bold else FontWeight.Normal
    Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(savedName ?: item.name.ifBlank { item.fromNumber }, Modifier.weight(1f), fontWeight = weight)
            Text(item.lastMessage.dateTime)
        }
        Text(item.lastMessage.body, maxLines = 1, overflow = TextOverflow.Ellipsis, fontWeight = weight)
    }
}
