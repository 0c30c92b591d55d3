package rc

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.callbacks.NavigationAction as OpenContactDetail
import app.contacts.CollectFlowCoroutine
import app.contacts.ContactViewModel
import app.contacts.EditContactViewModel
import app.navigation.NavigationActions
import app.ui.compose3.ComposeScreens
import app.ui.compose3.FormBodyFactory

/**
 * The contacts graph's destinations: kind 0 draws the contact list (a contact opens contact_detail
 * with editing allowed), kind 1 a contact's details with its messages as snackbars; both open
 * conversations through [openChat].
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
            ContactList(hiltViewModel<EditContactViewModel>())
        } else {
            val viewModel = hiltViewModel<ContactViewModel>()
            // The detail's failed loads, flag changes and deletes come as messages among the view
            // model's events; CollectFlowCoroutine shows each as a snackbar.
            val snackbarHostState = remember { SnackbarHostState() }
            LaunchedEffect(viewModel, CollectFlowCoroutine(viewModel, snackbarHostState))
            Box {
                ComposeScreens.ContactScreen(navController, openChat, viewModel)
                SnackbarHost(snackbarHostState, Modifier.align(Alignment.BottomCenter))
            }
        }
    }

    /** FormBodyFactory.ContactsScreen with showTeamTab and onEmptyAction left to their defaults (bits 9, 10). */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ContactList(viewModel: EditContactViewModel) {
        val composer = androidx.compose.runtime.currentComposer
        FormBodyFactory.ContactsScreen(
            Modifier, viewModel, true, OpenContactDetail(navController) as Qd.c_2, {}, {}, true, true,
            openChat, false, null, composer, 0, 0, 0x600
        )
    }
}
