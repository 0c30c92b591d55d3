package app.calllog.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Voicemail
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.inbox.Contact
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalViewConfiguration
import app.calllog.CallScaffoldLambda
import app.calllog.DismissCallback
import app.calllog.SwipeDismissEffect
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController
import app.contacts.EditContactViewModel
import app.inbox.PhoneBookContact
import app.navigation.NavigationActions
import app.pullrefresh.BottomSheet
import app.pullrefresh.BottomSheetState
import state.ContactListState

/**
 * The helpers that callers reach under this holder's name: addItem is kotlin.collections'
 * MutableCollection.add. Other members are added by the areas whose files call them.
 */
@OptIn(ExperimentalFoundationApi::class)
object TextButtonKt {
    @JvmStatic
    fun <T> addItem(list: MutableCollection<in T>, item: T): Boolean = list.add(item)

    /**
     * One contact of a paged pick list (app.ui.compose.ScreenLambda2 kind 6): a check box showing
     * [selected], the name and number; a tap on the row runs [onClick] (it toggles the selection).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun ContactRow(contact: Contact, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(selected, { onClick() })
                Column(Modifier.weight(1f)) {
                    Text(contact.name)
                    Text(contact.number)
                }
            }
        }
        (body as Function2<Composer, Int, Unit>)(composer, 0)
    }

    /**
     * The contacts screen (app.screens.ComposableInvoker kind 5): a back button ([onBack]), the search
     * field and the list that [viewModel] finds; a tap on a phone-book contact hands its name and
     * number to [onContactClick]. [navController] and [openChat] are taken for the screens it opens.
     * Nothing in the tree draws it; the parts are read from its parameters.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun editContactScreen(
        navController: NavHostController,
        onBack: () -> Unit,
        onContactClick: (String, String) -> Unit,
        openChat: NavigationActions,
        viewModel: EditContactViewModel,
    ) {
        val query by viewModel.query.collectAsState()
        val state by viewModel.contactList
        Column(Modifier.fillMaxSize()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
                OutlinedTextField(query.orEmpty(), { viewModel.search(it, false) }, Modifier.weight(1f), singleLine = true)
            }
            when (val list = state) {
                is ContactListState.Loading -> CircularProgressIndicator(Modifier.padding(16.dp))
                is ContactListState.Error -> Text(list.message.orEmpty(), Modifier.padding(16.dp))
                is ContactListState.Loaded -> LazyColumn {
                    items(list.contacts) { contact ->
                        if (contact is PhoneBookContact) {
                            Column(Modifier.fillMaxWidth().clickable { onContactClick(contact.name, contact.number) }.padding(16.dp)) {
                                Text(contact.name)
                                Text(contact.number)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The new-contact sheet over [state] (kind 6): the [viewModel]'s name, number, e-mail and company
     * fields; Save hands the number to [onSave], Cancel runs [onClose]. [fields] is taken as the
     * sheet's caller passes it. Nothing in the tree draws it; the parts are read from its parameters.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun editContactSheet(
        state: BottomSheetState,
        viewModel: EditContactViewModel,
        fields: SnapshotStateList<*>,
        onSave: (String) -> Unit,
        onClose: () -> Unit,
    ) {
        BottomSheet(state, shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)) {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                for (field in listOf(viewModel.firstName, viewModel.lastName, viewModel.phone, viewModel.email, viewModel.company)) {
                    OutlinedTextField(field.value, { field.value = it }, Modifier.fillMaxWidth(), singleLine = true)
                }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(onClose) { Text("Cancel") }
                    Button({ onSave(viewModel.phone.value) }) { Text("Save") }
                }
            }
        }
    }

    /**
     * A sheet over [state] listing [options] (kind 7, the shape of app.compose.ComposeUtils.numberPicker):
     * the one in [selected] is marked; a tap selects an option and hands it to [onSelect], a long
     * press hands it to [onLongSelect]. Nothing in the tree draws it; the parts are read from its
     * parameters.
     */
    @JvmStatic
    @Composable
    fun optionsSheet(
        state: BottomSheetState,
        options: List<*>,
        selected: MutableState<Any?>,
        onSelect: (Any?) -> Unit,
        onLongSelect: (Any?) -> Unit,
    ) {
        BottomSheet(state, shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)) {
            Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                for (option in options) {
                    Row(
                        Modifier.fillMaxWidth()
                            .combinedClickable(onLongClick = { onLongSelect(option) }) { selected.value = option; onSelect(option) }
                            .padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected.value == option, null)
                        Text(option.toString(), Modifier.padding(start = 8.dp))
                    }
                }
            }
        }
    }

    /**
     * A sheet over [state] to pick several of [items] (kind 8): a check box per item adds it to or
     * takes it from [selected]; Done hands the picked list to [onDone], Cancel runs [onClose].
     * Nothing in the tree draws it; the parts are read from its parameters.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun selectionSheet(
        state: BottomSheetState,
        items: ArrayList<*>,
        selected: SnapshotStateList<*>,
        onDone: (List<*>) -> Unit,
        onClose: () -> Unit,
    ) {
        val picked = selected as SnapshotStateList<Any?>
        BottomSheet(state, shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)) {
            Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                for (item in items) {
                    val checked = item in picked
                    Row(
                        Modifier.fillMaxWidth().clickable { if (checked) picked.remove(item) else picked.add(item) }.padding(16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Checkbox(checked, null)
                        Text(item.toString(), Modifier.padding(start = 8.dp))
                    }
                }
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), horizontalArrangement = Arrangement.End) {
                    TextButton(onClose) { Text("Cancel") }
                    Button({ onDone(picked.toList()) }) { Text("Done") }
                }
            }
        }
    }

    /**
     * One call log row (app.calllog.ItemRowContent kind 0; ButtonContent kind 0 restarts it): the
     * call's status icon in its colour, the caller's [name] (its [number] when no name is known),
     * the status label and [duration], the day and time of the call, a mark for a recording and for
     * a dropped voicemail. A tap on the row runs [onClick]; the call button runs [onCall]. [selected]
     * draws the row highlighted. Nothing in the tree draws it; the parts are read from its
     * parameters and from ItemRowContent, which builds them from the call log.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun textButtonContent(
        name: String,
        number: String,
        duration: String,
        relativeDateTime: app.download.RelativeDateTime,
        hasRecording: Boolean,
        isVoicemailDropped: Boolean,
        selected: Boolean,
        status: app.call.status.CallStatus,
        onClick: () -> Unit,
        onCall: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val row: @Composable () -> Unit = {
            CallLogRow(name, number, duration, relativeDateTime, hasRecording, isVoicemailDropped, selected, status, onClick, onCall)
        }
        (row as Function2<Composer, Int, Unit>)(composer, 0)
    }

    @Composable
    private fun CallLogRow(
        name: String, number: String, duration: String, relativeDateTime: app.download.RelativeDateTime, hasRecording: Boolean,
        isVoicemailDropped: Boolean, selected: Boolean, status: app.call.status.CallStatus, onClick: () -> Unit, onCall: () -> Unit,
    ) {
        val background = if (selected) MaterialTheme.colorScheme.secondaryContainer else MaterialTheme.colorScheme.surface
        Row(
            Modifier.fillMaxWidth().background(background).clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(painterResource(status.iconResId), null, Modifier.size(20.dp), tint = Color(status.colorKey.toULong()))
            Column(Modifier.weight(1f).padding(horizontal = 12.dp)) {
                Text(name.ifBlank { number }, style = MaterialTheme.typography.bodyLarge, maxLines = 1)
                Text("${stringResource(status.labelResId)} · $duration", style = MaterialTheme.typography.bodySmall)
            }
            if (hasRecording) Icon(Icons.Filled.Mic, "Recording", Modifier.size(16.dp))
            if (isVoicemailDropped) Icon(Icons.Filled.Voicemail, "Voicemail dropped", Modifier.size(16.dp))
            Column(horizontalAlignment = Alignment.End, modifier = Modifier.padding(horizontal = 8.dp)) {
                relativeDateTime.relativeDate?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                Text(relativeDateTime.relativeTime, style = MaterialTheme.typography.bodySmall)
            }
            IconButton(onCall) { Icon(Icons.Filled.Call, "Call") }
        }
    }

    /** A call log row the user may archive (app.calllog.PagedItemContent kind 0: all calls): [swipeRow] mode 0. */
    @JvmStatic
    fun actionButtons(
        isArchived: Boolean, onUnarchive: () -> Any?, onArchive: () -> Any?, content: Function2<Composer, Int, Any?>,
        composer: Composer, changed: Int,
    ) = swipeRow(isArchived, onUnarchive, onArchive, content, 0, composer, changed)

    /**
     * The call log swipe row (app.calllog.CallScaffoldLambda in [mode]): [content] swiped from start
     * to end asks DismissCallback, which runs [onUnarchive] in the archived list and [onArchive] in
     * the others; the row keeps the view configuration it is drawn under. A row given another log's
     * callbacks (the next log moves up when one leaves the list) starts at rest (SwipeDismissEffect).
     * Held as a composable lambda (the runtime's ComposableLambda) that hands the caller's composer
     * and flags on.
     */
    @JvmStatic
    fun swipeRow(
        isArchived: Boolean, onUnarchive: () -> Any?, onArchive: () -> Any?, content: Function2<Composer, Int, Any?>, mode: Int,
        composer: Composer, changed: Int,
    ) {
        (swipeRowContent as ComposableLambda).invoke(isArchived, onUnarchive, onArchive, content, mode, composer, changed)
    }

    @Suppress("UNCHECKED_CAST")
    private val swipeRowContent: @Composable (Boolean, () -> Any?, () -> Any?, Function2<Composer, Int, Any?>, Int) -> Unit =
        { isArchived, onUnarchive, onArchive, content, mode ->
            val dismiss by rememberUpdatedState(DismissCallback(isArchived, { onUnarchive() }, { onArchive() }))
            val state = rememberSwipeToDismissBoxState(confirmValueChange = { dismiss(it) })
            LaunchedEffect(onUnarchive, onArchive, block = SwipeDismissEffect(state) as suspend CoroutineScope.() -> Unit)
            CallScaffoldLambda(state, isArchived, LocalViewConfiguration.current, content as ComposableLambda, mode)
                .invoke(currentComposer, 0)
        }
}
