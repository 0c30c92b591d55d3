package app.calllog.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.chat.ChatViewModel
import app.chat.ComposeEventHandler
import app.chat.ContactPicked
import app.chat.DraftEventHandler
import app.chat.MessageLogAction
import app.chat.ComposeStateContent
import app.contacts.EditContactViewModel
import form.ContactAction
import app.inbox.Contact
import app.player.ActionInvoker
import app.reply.send.ActionForwarder
import app.ui.sheet.rememberBottomSheetState
import app.ui.util.SheetScaffold
import kotlinx.coroutines.launch
import messaging.mms.SelectedMmsData
import state.ContactListState

/**
 * The "one_on_one_compose_message" screen: the country code (picked from the countries' sheet) and the number to write to (the contacts that [contacts]
 * finds for it, searched as the first commit's QueryChanged searches once typing pauses, are offered under it; a picked one goes in as ContactPicked, which finds its country),
 * the message, Attach (the picked files are listed, each can be taken off) and Send. Typing goes through the first commit's DraftEventHandler (typed text may
 * start the nudge analysis, whose nudge shows above the message).
 */
@Composable
fun ComposeMessageScreen(navController: NavHostController, viewModel: ChatViewModel, contacts: EditContactViewModel) {
    // Attach offers the types a message may carry; ActionForwarder kind 0 reads the picked files into attachments.
    val contentResolver = LocalContext.current.contentResolver
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        ActionForwarder(0, { picked: List<SelectedMmsData> -> viewModel.handleAction(MessageLogAction.AddAttachment(picked)) }, contentResolver)(uris)
    }
    val attachments by viewModel.attachmentsSummary.collectAsState()
    // The country code opens the countries in a sheet; the one picked goes in through ComposeEventHandler kind 0 (CountrySelected), which hides the sheet.
    val scope = rememberCoroutineScope()
    val sheet = rememberBottomSheetState()
    Box(Modifier.fillMaxSize()) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton({ navController.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
            TextButton({ scope.launch { sheet.expandDefault() } }) { Text("+${viewModel.selectedCountry.phoneCode}") }
            OutlinedTextField(viewModel.phoneNumber, {
                DraftEventHandler(viewModel, 2)(it)
                contacts.handleAction(ContactAction.QueryChanged(it))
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
        attachments.forEachIndexed { index, file ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(file.uri.lastPathSegment.orEmpty(), Modifier.weight(1f))
                IconButton({ ActionInvoker(viewModel, index, 1).invoke() }) { Icon(Icons.Filled.Close, "Remove") }
            }
        }
        // The copilot's nudge on the message (the first commit's ComposeStateContent); the tone switch is followed while
        // the screen shows.
        viewModel.nudgesEnabled.collectAsState()
        AnimatedContent(viewModel.nudgeState, label = "nudge") { ComposeStateContent(this, it, currentComposer, 0) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton({ picker.launch(viewModel.mimeTypes) }) { Icon(Icons.Filled.AttachFile, "Attach") }
            OutlinedTextField(viewModel.messageText, { DraftEventHandler(viewModel, 1)(it) }, Modifier.weight(1f), label = { Text("Message") }, maxLines = 3)
        }
        Button({ viewModel.handleAction(MessageLogAction.HandleSendClick) }, Modifier.fillMaxWidth(), enabled = !viewModel.isUploading) { Text("Send") }
    }
    SheetScaffold(sheet, {
        Column(Modifier.heightIn(max = 360.dp).verticalScroll(rememberScrollState())) {
            viewModel.countries.forEach { country ->
                Text("${country.name} +${country.phoneCode}", Modifier.fillMaxWidth().clickable { ComposeEventHandler(viewModel, scope, sheet, 0)(country) }.padding(16.dp))
            }
        }
    }) { scope.launch { sheet.hideWithDuration() } }
    }
}
