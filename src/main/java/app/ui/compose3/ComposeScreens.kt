package app.ui.compose3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.call.ScreenLambda
import app.contact.FormViewModel
import app.contacts.ClearCacheCoroutine
import app.contacts.ContactDialogActions
import app.contacts.ContactViewModel
import app.contacts.loadDetail
import app.pullrefresh.BottomSheet
import app.ui.compose.DropdownMenuLambda
import app.ui.compose.MultiActionCallback
import app.inbox.ContactDetails
import app.ui.sheet.rememberBottomSheetState
import app.state.Loaded
import app.state.Loading
import kotlinx.coroutines.launch

/** App composables gathered under this name; each area adds the ones it calls. */
object ComposeScreens {
    /**
     * A contact's details (the view model loads them from the contact_detail route's arguments):
     * name, company, email, numbers; Message opens the conversation with its number through
     * [openChat] (jcNumber, clientName, clientNumber, contactId, isBlacklisted, shouldFetchClientName).
     * Where the route allows editing, Edit opens the edit sheet as DropdownMenuLambda kind 20 does
     * (expanded, the edit contact page logged): the update contact sheet (app.call.ScreenLambda kind 4)
     * on this contact; once saved the details load again, the list under it is told the contact changed
     * (isContactModified, as MultiActionCallback kind 5 does), and the sheet hides (ClearCacheCoroutine).
     * Where editing is allowed, Delete (asked first) deletes it and goes back; its switches set its
     * blacklist, do-not-disturb and do-not-message flags ([ContactFlags]).
     */
    @JvmStatic
    @Composable
    fun ContactScreen(
        navController: NavHostController,
        openChat: (String?, String?, String, String?, Boolean?, Boolean) -> Unit,
        viewModel: ContactViewModel,
    ) {
        val status by viewModel.contactFlowView.collectAsState()
        val name = "${viewModel.firstNameOut.value} ${viewModel.lastNameOut.value}".trim()
        val phone = viewModel.phoneOut.value
        val sheet = rememberBottomSheetState()
        val scope = rememberCoroutineScope()
        val deleteAsked = remember { mutableStateOf(false) }
        val deleting = remember { mutableStateOf(false) }
        Box {
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton({ navController.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
                    Text(name, Modifier.weight(1f), fontWeight = FontWeight.Bold)
                    if (viewModel.editable) TextButton({ DropdownMenuLambda(scope, sheet, viewModel, 20).invoke() }) { Text("Edit") }
                    if (viewModel.editable) TextButton({ deleteAsked.value = true }, enabled = !deleting.value) { Text("Delete") }
                }
                if (status == Loading) Text("Loading") else {
                    Text(viewModel.companyOut.value)
                    Text(viewModel.emailOut.value)
                    Text(phone)
                    viewModel.additionalNumbersOut.filter { !it.isRemoved }.forEach { Text("${it.name} ${it.number}") }
                    if (phone.isNotEmpty()) Button({ openChat(null, name, phone, viewModel.contactId, null, false) }) { Text("Message") }
                    (status as? Loaded)?.data?.let { ContactFlags(it as ContactDetails, viewModel) }
                }
            }
            // Delete asks first; Confirm is the first commit's MultiActionCallback kind 6 (the page leaves once deleted).
            if (deleteAsked.value) {
                ConfirmDialog("Delete this contact?", { deleteAsked.value = false }, MultiActionCallback(viewModel, deleting, navController, deleteAsked, 6))
            }
            BottomSheet(sheet, shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)) {
                val onUpdated = { scope.launch { viewModel.loadDetail() }; navController.previousBackStackEntry?.savedStateHandle?.set("isContactModified", true) }
                val onClose = { scope.launch(block = ClearCacheCoroutine(sheet)) }
                ScreenLambda(hiltViewModel<FormViewModel>(), viewModel.contactId, onUpdated, onClose, onClose, 4).invoke(null, currentComposer, 0)
            }
        }
    }

    /**
     * The contact's blacklist, do-not-disturb and do-not-message switches. Each asks first; its Confirm
     * is the first commit's ContactDialogActions (variant 0 blacklist, 2 do not disturb, 1 do not
     * message), and the switch waits while the change is on its way.
     */
    @Composable
    private fun ContactFlags(contact: ContactDetails, viewModel: ContactViewModel) {
        listOf(Triple("Blacklist", contact.isBlacklisted, 0), Triple("Do not disturb", contact.isAddedToDnd, 2), Triple("Do not message", contact.isAddedToDnm, 1))
            .forEach { (label, on, variant) ->
                val asked = remember { mutableStateOf(false) }
                val busy = remember { mutableStateOf(false) }
                Row(Modifier.fillMaxWidth().toggleable(on, enabled = !busy.value) { asked.value = true }, verticalAlignment = Alignment.CenterVertically) {
                    Text(label, Modifier.weight(1f))
                    Switch(on, null, enabled = !busy.value)
                }
                if (asked.value) ConfirmDialog(if (on) "Turn off $label?" else "Turn on $label?", { asked.value = false }, ContactDialogActions(viewModel, asked, busy, variant))
            }
    }

    @Composable
    private fun ConfirmDialog(title: String, onDismiss: () -> Unit, onConfirm: () -> Any?) {
        AlertDialog(onDismiss, { TextButton({ onConfirm() }) { Text("Confirm") } }, dismissButton = { TextButton(onDismiss) { Text("Cancel") } }, title = { Text(title) })
    }

    /** An icon button with its [label] under it. */
    @JvmStatic
    @Composable
    fun IconButtonWithLabel(icon: Painter, label: String, onClick: () -> Unit) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            IconButton(onClick) { Icon(icon, label) }
            Text(label)
        }
    }
}
