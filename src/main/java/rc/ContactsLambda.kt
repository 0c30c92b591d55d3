package rc

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.call.ScreenLambda
import app.callbacks.OpenContactDetail
import app.contact.ContactViewModel as NewContactViewModel
import app.contacts.ContactCreatedContinuation
import app.contacts.ContactSaveCoroutine
import app.contacts.ContactsLambdaHolder
import app.contacts.CollectFlowCoroutine
import app.contacts.ContactDetailTracker
import app.contacts.ContactModifiedCoroutine
import app.contacts.ContactsChangedEvent
import app.contacts.ContactViewModel
import app.contacts.EditContactViewModel
import app.navigation.NavigationActions
import app.pullrefresh.BottomSheet
import app.ui.compose.DropdownMenuLambda
import app.ui.compose3.ComposeScreens
import app.ui.compose3.FormBodyFactory
import app.ui.sheet.rememberBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import locals.AppLocals

/**
 * The contacts graph's destinations: kind 0 draws the contact list (a contact opens contact_detail
 * with editing allowed), kind 1 a contact's details with its messages as snackbars and its page
 * view logged (ContactDetailTracker); both open conversations through [openChat].
 */
class ContactsLambda(
    val navController: NavHostController,
    val openChat: NavigationActions,
    val kind: Int
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    private val body: @Composable () -> Unit = { Content() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) =
        (body as Function2<Composer, Int, Unit>)(composer, 0)

    @Composable
    private fun Content() {
        if (kind == 0) {
            val viewModel = hiltViewModel<EditContactViewModel>()
            // A contact edited or deleted on its page flags this entry (isContactModified); the list then loads again.
            val modified = remember(navController) { navController.currentBackStackEntry?.savedStateHandle?.getStateFlow("isContactModified", false) }?.collectAsState()
            LaunchedEffect(modified?.value, block = ContactModifiedCoroutine(modified as MutableState<*>?, viewModel, navController, null) as suspend CoroutineScope.() -> Unit)
            ContactList(viewModel)
        } else {
            val viewModel = hiltViewModel<ContactViewModel>()
            // The detail's failed loads, flag changes and deletes come as messages among the view
            // model's events; CollectFlowCoroutine shows each as a snackbar.
            val snackbarHostState = remember { SnackbarHostState() }
            LaunchedEffect(viewModel, CollectFlowCoroutine(viewModel, snackbarHostState))
            LaunchedEffect(viewModel, block = ContactDetailTracker(viewModel, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
            Box {
                ComposeScreens.ContactScreen(navController, openChat, viewModel)
                SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
            }
        }
    }

    /**
     * FormBodyFactory.ContactsScreen with showTeamTab and onEmptyAction left to their defaults (bits 9, 10),
     * and the list's Add Contact icon (ContactsLambdaHolder.tabsLambda1), which opens the new-contact
     * sheet as DropdownMenuLambda kind 22 does (expanded, the create contact page logged). The sheet
     * is the create contact sheet (app.call.ScreenLambda kind 3); a saved contact hides it and says so
     * (ContactCreatedContinuation) and loads the list again, its close hides it (ContactSaveCoroutine).
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ContactList(viewModel: EditContactViewModel) {
        val sheet = rememberBottomSheetState()
        val scope = rememberCoroutineScope()
        val snackbar = AppLocals.snackbarHostState.current
        Box {
            FormBodyFactory.ContactsScreen(
                Modifier, viewModel, true, OpenContactDetail(navController) as Qd.c_2, {}, {}, true, true,
                openChat, false, null, currentComposer, 0, 0, 0x600
            )
            IconButton({ DropdownMenuLambda(scope, sheet, viewModel, 22).invoke() }, Modifier.align(Alignment.BottomEnd)) {
                ContactsLambdaHolder.tabsLambda1.invoke(currentComposer, 0)
            }
            BottomSheet(sheet, shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)) {
                // A saved contact also loads the list again, as a contact changed on its page does.
                val onCreated = { viewModel.onAction(ContactsChangedEvent.INSTANCE); scope.launch(block = ContactCreatedContinuation(sheet, snackbar, null)) }
                val onClose = { scope.launch { ContactSaveCoroutine(sheet) } }
                ScreenLambda(null, hiltViewModel<NewContactViewModel>(), onCreated, null, onClose, 3).invoke(null, currentComposer, 0)
            }
        }
    }
}
