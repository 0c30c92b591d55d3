package app.calllog.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.chat.ChatViewModel
import app.chat.ContactPicked
import app.chat.DraftEventHandler
import app.chat.MessageLogAction
import app.contacts.EditContactViewModel
import app.inbox.Contact
import state.ContactListState

/**
 * The "one_on_one_compose_message" screen: the number to write to (the contacts that [contacts]
 * finds for it are offered under it; a picked one goes in as ContactPicked, which finds its country),
 * the message and Send. Typing goes through the first commit's DraftEventHandler (typed text may
 * start the nudge analysis).
 */
@Composable
fun ComposeMessageScreen(navController: NavHostController, viewModel: ChatViewModel, contacts: EditContactViewModel) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton({ navController.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
            Text("+${viewModel.selectedCountry.phoneCode}")
            OutlinedTextField(viewModel.phoneNumber, {
                DraftEventHandler(viewModel, 2)(it)
                contacts.search(it, false)
            }, Modifier.weight(1f), label = { Text("To") }, singleLine = true)
        }
        val found = (contacts.contactList.value as? ContactListState.Loaded)?.contacts.orEmpty().filterIsInstance<Contact>()
        LazyColumn(Modifier.weight(1f)) {
            items(found) { contact ->
                Text("${contact.name} ${contact.number}", Modifier.fillMaxWidth().clickable {
                    viewModel.handleAction(ContactPicked(contact.number))
                }.padding(8.dp))
            }
        }
        viewModel.fileError?.let { Text(it, Modifier.clickable { viewModel.handleAction(MessageLogAction.DismissError) }) }
        OutlinedTextField(viewModel.messageText, { DraftEventHandler(viewModel, 1)(it) }, Modifier.fillMaxWidth(), label = { Text("Message") })
        Button({ viewModel.handleAction(MessageLogAction.HandleSendClick) }, Modifier.fillMaxWidth(), enabled = !viewModel.isUploading) { Text("Send") }
    }
}
