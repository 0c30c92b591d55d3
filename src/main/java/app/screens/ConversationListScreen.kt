/*
 * Lists a number's group and one-on-one conversations in pages, with a search field and a
 * kind-and-tag filter, and provides the dialog that edits that filter. ConversationListScreen
 * collects the view model's two paging flows and its search text. It watches two saved-state flags
 * on the current back stack entry to reload the pages or the tags. It draws a header, the search
 * field, two compose buttons and one LazyColumn with the groups first and the one-on-one
 * conversations after them. ConversationFilterSheet keeps a draft kind and tag list in remembered
 * state and hands a ConversationListFilter to onApply only when Apply is pressed. markerLabel
 * gives the header and the dialog the same text for each marker.
 */
package app.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.callbacks.openChat
import app.calls3.FilterRows
import app.inbox.AllMarker
import app.inbox.ArchivedMarker
import app.inbox.ConversationListFilter
import app.inbox.ConversationRow
import app.inbox.ConversationTag
import app.inbox.ContactMarker
import app.inbox.GroupConversationItem
import app.inbox.IncomingMarker
import app.inbox.OneOnOneConversationListItem
import app.inbox.UnreadMarker
import app.media.Routes
import app.nav.ListItemComponent
import app.state.LoadState
import app.state.Loaded
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The "conversation_list" destination: the one-on-one conversations of the number the view model
 * was opened for, paged, through the search text and [filter]; a row opens its conversation. The
 * filter button runs [onOpenFilter] (it opens the filter sheet); the two compose buttons open the
 * one-on-one and group compose screens for the number. The number's group conversations stand above.
 */
@Composable
fun ConversationListScreen(
    navController: NavHostController,
    onOpenFilter: () -> Unit,
    filter: ConversationListFilter?,
    viewModel: DirectMessageDraftViewModel,
) {
    // lazyFirst's value is read as a paging flow of one-on-one items, and collectAsLazyPagingItems
    // turns it into the indexed item list that the second items block walks.
    @Suppress("UNCHECKED_CAST")
    val conversations = (viewModel.lazyFirst.value as Flow<PagingData<OneOnOneConversationListItem>>).collectAsLazyPagingItems()
    // The number's group conversations (the view model's second pages, PageLoader's groups); a row opens the group.
    @Suppress("UNCHECKED_CAST")
    val groups = (viewModel.lazySecond.value as Flow<PagingData<GroupConversationItem>>).collectAsLazyPagingItems()
    // pendingItem is null until a search is typed, so the field below shows it through orEmpty,
    // which turns null into empty text.
    val query by viewModel.pendingItem.collectAsState()
    // A conversation left after an archive, unread mark, delete or send (should_refresh) or a tag
    // change (tags_updated) marks this entry: the list's pages, or the tags, load again.
    // (collectAsState's state is a MutableState, as the jobs take it.)
    val entryState = remember(navController) { navController.currentBackStackEntry?.savedStateHandle }
    // This is null when there is no current back stack entry; the effect then runs with a null key
    // and a null state. Keying LaunchedEffect on the flag's value restarts EnabledRefreshJob each
    // time the flag changes, including the first false.
    val shouldRefresh = entryState?.getStateFlow("should_refresh", false)?.collectAsState() as MutableState<Boolean>?
    LaunchedEffect(shouldRefresh?.value, block = EnabledRefreshJob(shouldRefresh, navController, conversations, null) as suspend CoroutineScope.() -> Unit)
    // This works the same way as should_refresh, but the job started is TagsRefreshJob, which also
    // gets the view model so it can load the tags again.
    val tagsUpdated = entryState?.getStateFlow("tags_updated", false)?.collectAsState() as MutableState<Boolean>?
    LaunchedEffect(tagsUpdated?.value, block = TagsRefreshJob(tagsUpdated, viewModel, navController, null) as suspend CoroutineScope.() -> Unit)
    Column(Modifier.fillMaxSize()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton({ navController.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
            Column(Modifier.weight(1f)) {
                // A blank number name falls back to the number itself; for example, a name of ""
                // shows jcNumber.
                Text(viewModel.jcNumberName.ifBlank { viewModel.jcNumber }, fontWeight = FontWeight.Bold)
                // The subtitle appears only when a kind other than All is filtered, so a filter
                // made of tags alone adds no subtitle.
                if (filter != null && filter.type != AllMarker) Text(markerLabel(filter.type))
            }
            IconButton(onOpenFilter) { Icon(Icons.Filled.FilterList, "Filter") }
        }
        // Each keystroke sends SearchQueryChanged with the new text. The field then shows whatever
        // pendingItem holds, which is also the search text the conversation pager is built from.
        OutlinedTextField(
            (query as String?).orEmpty(), { viewModel.onEvent(SearchQueryChanged(it)) },
            Modifier.fillMaxWidth().padding(horizontal = 8.dp), placeholder = { Text("Search") },
        )
        // Both buttons pass the screen's number; each button's label tells which compose screen it
        // opens.
        Row(Modifier.padding(horizontal = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton({ ListItemComponent.pin(navController, viewModel.jcNumber) }) { Text("New message") }
            TextButton({ ListItemComponent.unpin(navController, viewModel.jcNumber) }) { Text("New group") }
        }
        // Groups and conversations share one lazy list, so each items block indexes only its own
        // paging list.
        LazyColumn(Modifier.weight(1f)) {
            items(groups.itemCount) { index ->
                val group = groups[index] ?: return@items
                // The route's arguments go in the order number, group name, group id.
                val open = { navController.navigate(Routes.build("group_conversation", arrayOf(viewModel.jcNumber, group.conversationName, group.conversationId))) }
                Column(Modifier.fillMaxWidth().clickable(onClick = open).padding(16.dp)) {
                    Text(group.conversationName, fontWeight = if (group.isConversationUnread) FontWeight.Bold else FontWeight.Normal)
                    Text(group.lastMessage.body, maxLines = 1)
                }
            }
            // The one-on-one conversations are listed after every group slot.
            items(conversations.itemCount) { index ->
                val item = conversations[index] ?: return@items
                ConversationRow(item, null) {
                    // The unread flag is cleared on the loaded item itself before the chat opens,
                    // so that item no longer reads as unread.
                    item.isConversationUnread = false
                    navController.openChat(viewModel.jcNumber, item.name, item.fromNumber, item.contactId, item.isBlacklist)
                }
            }
        }
    }
}

/**
 * The conversation list's filter sheet: the kind of conversation and the tags ([tags] holds the
 * account's tags once loaded), starting from [filter]; Apply hands the chosen filter to [onApply].
 */
@Composable
fun ConversationFilterSheet(
    tags: LoadState?,
    filter: ConversationListFilter?,
    onApply: (ConversationListFilter) -> Unit,
    onDismiss: () -> Unit,
) {
    // remember has no key, so the draft kind starts from filter (All when filter is null) and is
    // not reset if filter changes while the dialog stays open.
    var type by remember { mutableStateOf(filter?.type ?: AllMarker) }
    var selected by remember { mutableStateOf(filter?.tags.orEmpty()) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Filter") },
        text = {
            Column {
                // The four kinds appear in this fixed order. Each row gets whether it is the draft
                // kind, its label, and a click that makes it the draft kind, so one kind is
                // current at a time.
                listOf(AllMarker, UnreadMarker, IncomingMarker, ArchivedMarker).forEach { kind ->
                    FilterRows.g(type == kind, markerLabel(kind), { type = kind })
                }
                // Tags are offered only when the state is Loaded with a list. Loading, failed or
                // null states give an empty list, and entries that are not ConversationTag are
                // dropped.
                val allTags = ((tags as? Loaded)?.data as? List<*>).orEmpty().filterIsInstance<ConversationTag>()
                // The Tags heading is shown only when at least one tag exists.
                if (allTags.isNotEmpty()) FilterRows.f("Tags")
                allTags.forEach { tag ->
                    FilterRows.g(tag.id in selected, tag.name, {
                        // A tap toggles the tag's id; for example, from [3], tapping tag 3 gives
                        // [] and tapping tag 5 gives [3, 5].
                        selected = if (tag.id in selected) selected - tag.id else selected + tag.id
                    })
                }
            }
        },
        confirmButton = { TextButton({ onApply(ConversationListFilter(type, selected)); onDismiss() }) { Text("Apply") } },
        dismissButton = { TextButton(onDismiss) { Text("Cancel") } },
    )
}

/**
 * Any marker not named here, AllMarker included, is labeled "All".
 */
private fun markerLabel(kind: ContactMarker): String = when (kind) {
    UnreadMarker -> "Unread"
    IncomingMarker -> "Incoming"
    ArchivedMarker -> "Archived"
    else -> "All"
}
