/*
 * Looks up the item at one index of a paged list and, when it is a GroupMessage, stacks its fields
 * in a padded, full-width column.
 */
package app.conversation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import app.inbox.GroupMessage

/** One message of a paged conversation (CallbackDispatcher kind 24): sender, text and time, sent ones at the end. */
@Composable
fun ConversationItem(items: LazyPagingItems<*>, index: Int) {
    // Indexing LazyPagingItems also lets paging load around this index; a null placeholder or an
    // item of another type draws nothing.
    val message = items[index] as? GroupMessage ?: return
    Column(
        Modifier.fillMaxWidth().padding(8.dp),
        horizontalAlignment = if (message.isSent) Alignment.End else Alignment.Start
    ) {
        Text(message.senderName, fontWeight = FontWeight.Bold)
        Text(message.body)
        Text(message.datetime)
    }
}
