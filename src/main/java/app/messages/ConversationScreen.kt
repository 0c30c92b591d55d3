package app.messages

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.inbox.OneOnOneMessage
import messaging.mms.UploadedMmsData

/**
 * The "one_on_one_conversation" destination: the messages with the client (newest at the bottom,
 * more are loaded at the top), the message being written and Send. Back runs [onBack]; the contact
 * button opens the client's contact ([onOpenContact] with its contact id and number); an MMS opens
 * in the image viewer ([onOpenImage]) or, for a video, the player ([onOpenVideo]). A sent message
 * marks the inbox behind for a refresh ([onRefresh]). The parameters stand in the order of the home
 * graph's call (app.rating.RatingSection.ratingSectionHost; app.chat.ui.ChatComposables.renderChatScreen
 * and the restart of app.calling.live.ComposeContentWrapper kind 2 take the same), so its changed
 * flags mean the same here: [onTagsUpdated] marks the inbox's tags for a refresh (this screen edits
 * no tags yet); [flag] is false on the home graph, true on the chat route, and nothing tells what it
 * switches; a null [model] is taken from hiltViewModel.
 */
@Composable
fun ConversationScreen(
    onBack: () -> Unit,
    onTagsUpdated: () -> Unit,
    onRefresh: () -> Unit,
    onOpenContact: (String, String) -> Unit,
    flag: Boolean,
    onOpenImage: (String) -> Unit,
    onOpenVideo: (String) -> Unit,
    model: AddContactViewModel?,
) {
    val viewModel = model ?: hiltViewModel()
    // The page view (TrackPageViewed), once per view model.
    LaunchedEffect(viewModel) { TrackPageViewed(viewModel, null).invoke(this, null) }
    val messages by viewModel.messages.collectAsState()
    val error = viewModel.getErrorMessage().value
    // Once the conversation is archived, marked unread or deleted, the inbox reloads and the screen leaves.
    LaunchedEffect(viewModel) {
        viewModel.screenEvents.collect { if (it is ActiveCallState) { onRefresh(); onBack() } }
    }
    val menuOpen = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
            Column(Modifier.weight(1f)) {
                Text(viewModel.getClientName().ifBlank { viewModel.clientNumber }, fontWeight = FontWeight.Bold)
                Text(viewModel.clientNumber)
            }
            IconButton({ onOpenContact(viewModel.getClientContactId().orEmpty(), viewModel.clientNumber) }) {
                Icon(Icons.Filled.Person, "Contact")
            }
            IconButton({ menuOpen.value = true }) { Icon(Icons.Filled.MoreVert, "More") }
            DropdownMenu(menuOpen.value, { menuOpen.value = false }) {
                DropdownMenuItem({ Text("Mark as unread") }, { menuOpen.value = false; viewModel.onEvent(MarkConversationUnread) })
                DropdownMenuItem({ Text("Archive") }, { menuOpen.value = false; viewModel.onEvent(ArchiveConversation) })
                DropdownMenuItem({ Text("Delete") }, { menuOpen.value = false; viewModel.onEvent(DeleteConversation) })
            }
        }
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), reverseLayout = true) {
            items(messages) { message -> MessageBubble(message, onOpenImage, onOpenVideo) }
            item { TextButton({ viewModel.onEvent(LoadMoreMessages) }) { Text("Load earlier messages") } }
        }
        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(viewModel.query.value, { viewModel.onEvent(MessageBodyUpdated(it, true)) }, Modifier.weight(1f))
            Button({ viewModel.onEvent(SendMessage(onRefresh)) }, enabled = !viewModel.isLoading.value) { Text("Send") }
        }
    }
    if (error != null) {
        AlertDialog(
            onDismissRequest = { viewModel.onEvent(ErrorDismissed) },
            confirmButton = { TextButton({ viewModel.onEvent(ErrorDismissed) }) { Text("OK") } },
            text = { Text(error) },
        )
    }
}

/** One message: sent ones at the end, its attachments as buttons that open them. */
@Composable
private fun MessageBubble(message: OneOnOneMessage, onOpenImage: (String) -> Unit, onOpenVideo: (String) -> Unit) {
    Column(
        Modifier.fillMaxWidth().padding(8.dp),
        horizontalAlignment = if (message.isSent) Alignment.End else Alignment.Start,
    ) {
        if (message.body.isNotEmpty()) Text(message.body)
        message.mmsList.orEmpty().filterIsInstance<UploadedMmsData>().forEach { mms ->
            val isVideo = mms.mime.orEmpty().startsWith("video")
            TextButton({ if (isVideo) onOpenVideo(mms.url) else onOpenImage(mms.url) }) {
                Text(if (isVideo) "Video" else "Image")
            }
        }
        Text(message.datetime)
    }
}
