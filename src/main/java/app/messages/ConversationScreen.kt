package app.messages

import android.content.Intent
import android.graphics.Color as AndroidColor
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Close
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.calling.live.ScreenLambda as RephraseLambda
import app.cta.RephraseViewModel
import app.filter.LifecycleEventHandler
import app.inbox.ConversationTag
import app.inbox.JcMessagingNumber
import app.inbox.MmsItem
import app.inbox.OneOnOneMessage
import app.inbox.SavedReply
import app.player.ActionInvoker
import app.reply.send.ActionForwarder
import app.screens.ScreenLambda as TagRows
import app.pullrefresh.BottomSheetState
import app.state.EmptyState
import app.state.LoadState
import app.state.Loaded
import app.state.Loading
import app.ui.compose3.ConversationTagChip
import app.ui.sheet.rememberBottomSheetState
import app.ui.util.SheetScaffold
import com.obvezo.justcall.feature.calling.live_call.CallActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import messaging.mms.SelectedMmsData
import messaging.mms.ImageType
import messaging.mms.MmsData
import messaging.mms.VideoType

/**
 * The "one_on_one_conversation" destination: the messages with the client (newest at the bottom,
 * more are loaded at the top), the message being written (the copilot's nudge on it above it, whose tap opens
 * the rephrase sheet, or its count) and Send. Back runs [onBack]; Call calls the
 * client on the live call screen; the contact
 * button opens the client's contact ([onOpenContact] with its contact id and number); an MMS image opens
 * in the image viewer ([onOpenImage]), a video in the player ([onOpenVideo]), another file in the app
 * that views it. Attach picks files
 * to go with the message (each shown until sent, and can be taken off). The conversation's tags show
 * under its name; Tags opens the tags sheet. A sent message
 * marks the inbox behind for a refresh ([onRefresh]). The parameters stand in the order of the home
 * graph's call (app.rating.RatingSection.ratingSectionHost; app.chat.ui.ChatComposables.renderChatScreen
 * and the restart of app.calling.live.ComposeContentWrapper kind 2 take the same), so its changed
 * flags mean the same here: [onTagsUpdated] marks the inbox's tags for a refresh (once a tag is saved
 * or deleted, or the conversation's tags changed); [flag] is false on the home graph, true on the
 * chat route, and nothing tells what it switches; a null [model] is taken from hiltViewModel.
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
    // The typed text is saved as a draft on every pause (LifecycleEventHandler kind 4).
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    DisposableEffect(lifecycle, viewModel) {
        val draftSaver = LifecycleEventHandler(viewModel, 4)
        lifecycle.addObserver(draftSaver)
        onDispose { lifecycle.removeObserver(draftSaver) }
    }
    val messages by viewModel.messages.collectAsState()
    val error = viewModel.getErrorMessage().value
    // Once the conversation is archived, marked unread or deleted, the inbox reloads and the screen leaves.
    // Call (StartCallJob) calls the client from the conversation's number on the live call screen.
    val context = LocalContext.current
    LaunchedEffect(viewModel) {
        viewModel.screenEvents.collect {
            if (it is ActiveCallState) { onRefresh(); onBack() }
            if (it is StartCallEvent) context.startActivity(Intent(context, CallActivity::class.java).setAction("initiate_outgoing_call")
                .putExtra("client_number", it.clientNumber).putExtra("jc_number", it.number))
            if (it is TagSavedEvent || it is ValueUpdatedEvent || it is MessagesChangedEvent) onTagsUpdated()
        }
    }
    // The copilot's tone switch is followed while the screen shows; turned off, it ends the analysis (ResetJobAction).
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(viewModel) { viewModel.suggestionsEnabled.collectLatest(ResetJobAction(viewModel, null) as suspend (Boolean) -> Unit) }
    val menuOpen = remember { mutableStateOf(false) }
    // One sheet for the pickers: 0 the account's numbers, 1 saved replies, 2 the send time. What is
    // picked goes to the view model through EventHandler of that mode, which also hides the sheet.
    // Mode 3 is the tags sheet, mode 4 the rephrase sheet.
    val scope = rememberCoroutineScope()
    val sheet = rememberBottomSheetState()
    val sheetMode = rememberSaveable { mutableStateOf(0) }
    val canUseTemplates by viewModel.templatesFlow.collectAsState()
    // The files picked, or a picked saved reply's, go with the message sent, which reads this flow's value.
    val attachments by viewModel.attachmentsStateFlow.collectAsState()
    // Attach offers the types a message may carry (the view model's attachment rules); ActionForwarder
    // kind 0 reads the picked files into attachments.
    val contentResolver = LocalContext.current.contentResolver
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        ActionForwarder(0, { picked: List<SelectedMmsData> -> viewModel.onEvent(AttachmentsPicked(picked)) }, contentResolver)(uris)
    }
    Box(Modifier.fillMaxSize()) {
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
            Column(Modifier.weight(1f)) {
                Text(viewModel.getClientName().ifBlank { viewModel.clientNumber }, fontWeight = FontWeight.Bold)
                Text(viewModel.clientNumber)
            }
            IconButton({ viewModel.onEvent(StartCall) }) { Icon(Icons.Filled.Call, "Call") }
            IconButton({ onOpenContact(viewModel.getClientContactId().orEmpty(), viewModel.clientNumber) }) {
                Icon(Icons.Filled.Person, "Contact")
            }
            IconButton({ menuOpen.value = true }) { Icon(Icons.Filled.MoreVert, "More") }
            DropdownMenu(menuOpen.value, { menuOpen.value = false }) {
                DropdownMenuItem({ Text("Mark as unread") }, { menuOpen.value = false; viewModel.onEvent(MarkConversationUnread) })
                DropdownMenuItem({ Text("Archive") }, { menuOpen.value = false; viewModel.onEvent(ArchiveConversation) })
                DropdownMenuItem({ Text("Delete") }, { menuOpen.value = false; viewModel.onEvent(DeleteConversation) })
                DropdownMenuItem({ Text(if (viewModel.isBlocked.value) "Unblock" else "Block") }, { menuOpen.value = false; viewModel.onEvent(BlockNumberClicked(viewModel.clientNumber)) })
            }
        }
        val tags by viewModel.contactEventsState.collectAsState()
        Row(Modifier.padding(horizontal = 8.dp)) { tags.forEach { ConversationTagChip(it) } }
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), reverseLayout = true) {
            items(messages) { message -> MessageBubble(message, onOpenImage, onOpenVideo) }
            if (viewModel.nextPage != null) item { TextButton({ viewModel.onEvent(LoadMoreMessages) }) { Text("Load earlier messages") } }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (viewModel.isAllowNumSwitching()) {
                TextButton({ sheetMode.value = 0; scope.launch { sheet.expandDefault() } }) {
                    Text(viewModel.getSelectedContactNumber().orEmpty())
                }
            }
            // The sheet opens with its page view (ScopeLaunchAction: 0 saved replies, 1 schedule).
            if (canUseTemplates) {
                TextButton({ sheetMode.value = 1; ScopeLaunchAction(0, sheet, scope, viewModel).invoke() }) { Text("Saved replies") }
            }
            TextButton({ sheetMode.value = 2; ScopeLaunchAction(1, sheet, scope, viewModel).invoke() }) {
                Text(viewModel.warningState.value?.let { "Send at $it" } ?: "Schedule")
            }
            TextButton({ sheetMode.value = 3; scope.launch { ReloadTagsJob(sheet).run() } }) { Text("Tags") }
        }
        attachments.forEachIndexed { index, file ->
            Row(Modifier.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(file.uri.lastPathSegment.orEmpty(), Modifier.weight(1f))
                IconButton({ ActionInvoker(viewModel, index, 2).invoke() }) { Icon(Icons.Filled.Close, "Remove") }
            }
        }
        // The copilot's nudge on the message being written: while the view model analyses it or holds its nudge, the first
        // commit's row (TagChipHandler kind 1), whose tap opens the rephrase sheet (mode 4); else the message's count.
        val analysed = viewModel.dialogState.value != CallUiState.Idle
        val openRephrase = Modifier.clickable { sheetMode.value = 4; scope.launch { sheet.expandDefault() } }
        Box(Modifier.fillMaxWidth().padding(horizontal = 8.dp).then(if (analysed) openRephrase else Modifier), Alignment.CenterEnd) {
            TagChipHandler(viewModel, if (analysed) 1 else 2)(null, null, null)
        }
        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton({ picker.launch(viewModel.countryCodes) }) { Icon(Icons.Filled.AttachFile, "Attach") }
            OutlinedTextField(viewModel.query.value, { viewModel.onEvent(MessageBodyUpdated(it, true)) }, Modifier.weight(1f), maxLines = 3)
            Button({ viewModel.onEvent(SendMessage(onRefresh)) }, enabled = !viewModel.isLoading.value) { Text("Send") }
        }
    }
    SheetScaffold(sheet, {
        if (sheetMode.value == 3) TagsSheet(viewModel) { scope.launch { sheet.hideWithDuration() } }
        else if (sheetMode.value == 4) RephraseSheet(viewModel, scope) { scope.launch { sheet.hideWithDuration() } }
        else PickerSheet(viewModel, sheetMode.value, EventHandler(sheetMode.value, sheet, scope, viewModel))
    }) {
        scope.launch { sheet.hideWithDuration() }
    }
    }
    if (error != null) {
        AlertDialog(
            onDismissRequest = { viewModel.onEvent(ErrorDismissed) },
            confirmButton = { TextButton({ viewModel.onEvent(ErrorDismissed) }) { Text("OK") } },
            text = { Text(error) },
        )
    }
    // A tag that conversations carry is deleted only when asked again.
    viewModel.tagPendingDeletion.value?.let { tagId ->
        AlertDialog(
            onDismissRequest = { viewModel.onEvent(DeleteTagCancelled) },
            confirmButton = { TextButton({ viewModel.onEvent(DeleteTagConfirmed(tagId, true)) }) { Text("Delete") } },
            dismissButton = { TextButton({ viewModel.onEvent(DeleteTagCancelled) }) { Text("Cancel") } },
            text = { Text("Conversations carry this tag. Delete it anyway?") },
        )
    }
}

/**
 * The tags sheet: the company's tags in the first commit's list (app.screens.ScreenLambda kind 6, rows
 * of ItemActionsRow), those checked put on the conversation by Apply, which [close]s the sheet. New tag
 * and a row's Edit open the editor; a row's Delete deletes the tag.
 */
@Composable
private fun TagsSheet(viewModel: AddContactViewModel, close: () -> Unit) {
    // The checks start from the conversation's tags, and again once they come (the sheet may open before them).
    val checked = remember(viewModel.getContactTags().value) { mutableStateOf(viewModel.getContactTags().value) }
    // The tag in the editor; one with no id is a new tag.
    val editing = remember { mutableStateOf<ConversationTag?>(null) }
    editing.value?.let { tag ->
        TagEditor(tag) { name, color ->
            viewModel.onEvent(if (tag.id.isEmpty()) CreateTag(name, color) else EditTag(tag.id, name, color))
            editing.value = null
        }
        return
    }
    val onEdit: (Any) -> Unit = { editing.value = it as ConversationTag }
    val onDelete: (Any) -> Unit = { viewModel.onEvent(DeleteTagConfirmed((it as ConversationTag).id, false)) }
    @Suppress("UNCHECKED_CAST")
    val rows = TagRows(checked, viewModel.selectedItemsState.value, onEdit, onDelete, 6) as LazyListScope.() -> Unit
    LazyColumn(Modifier.heightIn(max = 360.dp), content = rows)
    Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        TextButton({ editing.value = ConversationTag("", "", "") }) { Text("New tag") }
        Button({ viewModel.onEvent(TagsSelectionChanged(checked.value)); close() }) { Text("Apply") }
    }
}

/**
 * The rephrase sheet on the message being written: the first commit's app.calling.live.ScreenLambda kind 2 over the
 * graph's RephraseViewModel (the message and its nudge's analysis go to it as the sheet opens). Its Use this puts the
 * rephrased text in the message field (as text not typed, so no new nudge is asked) and [close]s the sheet, as its
 * close does.
 */
@Composable
private fun ColumnScope.RephraseSheet(viewModel: AddContactViewModel, scope: CoroutineScope, close: () -> Unit) {
    val rephrase: RephraseViewModel = hiltViewModel()
    // The sheet's share of the window's height.
    val height = remember { mutableFloatStateOf(0.9f) }
    val apply: (Any?) -> Unit = { viewModel.onEvent(MessageBodyUpdated(it as String, false)); close() }
    val analysis = (viewModel.dialogState.value as? Nudge)?.analysisLogId
    @Suppress("UNCHECKED_CAST")
    val sheet = RephraseLambda(rephrase, viewModel.query.value, analysis, scope, height, close, apply) as @Composable ColumnScope.() -> Unit
    sheet()
}

/** A tag's name and colour (the first commit's editor palette, ComposeSections.TagEditor), [save]d by Save. */
@Composable
private fun TagEditor(tag: ConversationTag, save: (String, Color) -> Unit) {
    val palette = remember { listOf(Color(0xFFF79009), Color(0xFF12B76A), Color(0xFF5E2CDC), Color(0xFFDD2590), Color(0xFF196AFF)) }
    val name = remember { mutableStateOf(tag.name) }
    val color = remember { mutableStateOf(runCatching { Color(AndroidColor.parseColor(tag.colorCode)) }.getOrDefault(palette[0])) }
    OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth().padding(8.dp), label = { Text("Tag name") }, singleLine = true)
    Row(Modifier.padding(8.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        palette.forEach { swatch ->
            val ring = if (swatch == color.value) Color.Black else Color.Transparent
            Box(Modifier.size(24.dp).border(2.dp, ring, CircleShape).background(swatch, CircleShape).clickable { color.value = swatch })
        }
    }
    Button({ save(name.value.trim(), color.value) }, Modifier.padding(8.dp), enabled = name.value.isNotBlank()) { Text("Save") }
}

/** The sheet's picker of [mode]; [pick] gets the picked number, saved reply or send time. */
@Composable
private fun PickerSheet(viewModel: AddContactViewModel, mode: Int, pick: (Any?) -> Unit) {
    when (mode) {
        0 -> {
            val rows by viewModel.getContactsFlowStatus().collectAsState()
            rows.forEach { row ->
                val number = JcMessagingNumber(
                    row.assignedName, row.number, row.countryCode, row.isDefault, row.isBotActive, row.isMmsEnabled,
                    row.unreadMessageCount, row.isTenDlcVerified, row.isTollFreeVerified,
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("${row.assignedName} ${row.number}", Modifier.weight(1f).clickable { pick(number) }.padding(16.dp))
                    if (!row.isDefault) {
                        TextButton({ viewModel.onEvent(DefaultMessagingNumberChanged(number)) }) { Text("Make default") }
                    }
                }
            }
        }
        1 -> {
            val replies by produceState<LoadState>(Loading, viewModel) { value = viewModel.repository.getSavedReplies("all") }
            ((replies as? Loaded)?.data as? List<*>).orEmpty().filterIsInstance<SavedReply>().forEach { reply ->
                Text(reply.title, Modifier.fillMaxWidth().clickable { pick(reply) }.padding(16.dp), fontWeight = FontWeight.Bold)
            }
            (replies as? EmptyState)?.let { Text(it.message.orEmpty(), Modifier.padding(16.dp)) }
        }
        else -> {
            val dateTime = remember { mutableStateOf(viewModel.warningState.value.orEmpty()) }
            OutlinedTextField(dateTime.value, { dateTime.value = it }, Modifier.fillMaxWidth().padding(8.dp), label = { Text("yyyy-MM-dd HH:mm:ss") })
            Button({ pick(dateTime.value) }, Modifier.padding(8.dp), enabled = dateTime.value.isNotBlank()) { Text("Schedule") }
        }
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
        // A message just sent holds its uploaded files (read as MmsItem by mapAttachments); a listed one its files as ChatRepository reads them.
        // A file neither image nor video opens in the app that views it (the first commit's ShowMessageAction).
        val context = LocalContext.current
        message.mmsList.orEmpty().mapNotNull { it as? MmsItem ?: (it as? MmsData)?.let { file -> listOf(file).mapAttachments().single() } }.forEach { mms ->
            val url = mms.uri.toString()
            when (mms.type) {
                VideoType -> TextButton({ onOpenVideo(url) }) { Text("Video") }
                ImageType -> TextButton({ onOpenImage(url) }) { Text("Image") }
                else -> TextButton(ShowMessageAction(context, mms, 0)) { Text(mms.uri.lastPathSegment.orEmpty()) }
            }
        }
        Text(message.datetime)
    }
}
