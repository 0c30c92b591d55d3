package app.contacts.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Email
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.compose.LazyPagingItems
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.calls.ui.PhonebookPageViewEffect
import app.calls.ui.TeamsPageViewEffect
import app.contacts.EditContactViewModel
import app.inbox.Contact
import app.inbox.PhoneBookContact
import app.inbox.TeamContact
import app.ui.compose3.FormBodyFactory
import app.ui.state.StateViews
import com.obvezo.justcall.R
import kotlinx.coroutines.CoroutineScope
import state.ContactListState

/**
 * The contacts list's rows (FormBodyFactory.ContactList): one ContactRow per loaded contact; a tap
 * opens the contact ([onContactClicked] with its id and number), the message button opens its
 * one-to-one conversation ([navigateToOneOnOneConversation], as the phone book's message action).
 */
class ContactListContent(
    val contacts: LazyPagingItems<Any>,
    val showActions: Boolean,
    val canSendMessage: Boolean,
    val onContactClicked: Function2<*, *, *>,
    val navigateToOneOnOneConversation: Function6<*, *, *, *, *, *, *>
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        scope.items(contacts.itemCount) { index ->
            val contact = contacts[index] as Contact?
            if (contact != null) {
                val open = { (onContactClicked as (Any?, Any?) -> Any?).invoke(contact.id, contact.number) }
                val message = {
                    (navigateToOneOnOneConversation as (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?)
                        .invoke(null, contact.name, contact.number, contact.id, null, false)
                }
                FormBodyFactory.ContactRow(contact, canSendMessage, showActions, open, message, currentComposer, 0)
            }
        }
    }
}

/** The team list's rows (FormBodyFactory.TeamContactList): one TeamContactRow per teammate. */
class TeamListContent(
    val teammates: List<TeamContact>,
    val showIndication: Boolean,
    val showAction: Boolean,
    val onTeammateClicked: Function1<*, *>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.items(teammates) { teammate ->
            FormBodyFactory.TeamContactRow(teammate, showAction, showIndication, onTeammateClicked, currentComposer, 0)
        }
    }
}

/** The contacts list's fixed composable parts: its rows' action icons and its loading placeholder list. */
object ContactsComposableSingletons {
    private val messageIcon: @Composable () -> Unit = { Icon(Icons.Default.Email, null) }
    private val callIcon: @Composable () -> Unit = { Icon(Icons.Default.Call, null) }

    @JvmField val sendMessageIcon: ComposableLambda = composableLambdaInstance(-1366318547, false, messageIcon)
    @JvmField val contactActionIcon: ComposableLambda = composableLambdaInstance(1003512340, false, callIcon)
    @JvmField val phoneBookMessageIcon: ComposableLambda = composableLambdaInstance(-1745468338, false, messageIcon)
    @JvmField val phoneBookCallIcon: ComposableLambda = composableLambdaInstance(1263458829, false, callIcon)
    @JvmField val teammateActionIcon: ComposableLambda = composableLambdaInstance(1541339290, false, callIcon)

    /** Ten placeholder rows while the first page loads. */
    @JvmField val placeholderListContent: ComposableLambda = composableLambdaInstance(-205376614, false,
        @Composable {
            Column {
                repeat(10) { FormBodyFactory.ContactRowPlaceholder(null, currentComposer, 0) }
            }
        })
}

/**
 * The contacts screen's team tab (FormBodyFactory.ContactsScreen): the team list for the search
 * text, [teammates] holding the loaded team; shown, it logs its page view (TeamsPageViewEffect), as
 * the contacts tab logs its own.
 */
fun TeamTabContent(
    viewModel: EditContactViewModel,
    teammates: State<*>,
    onTeammateClicked: Function1<*, *>,
    showTeamActions: Boolean,
    canSendMessage: Boolean,
    query: State<*>
): @Composable () -> Unit = {
    LaunchedEffect(viewModel, block = TeamsPageViewEffect(viewModel, null) as suspend CoroutineScope.() -> Unit)
    FormBodyFactory.TeamContactList(query.value as String?, onTeammateClicked, teammates as h0.e0_2, showTeamActions,
        canSendMessage, currentComposer, 0)
}

/**
 * The contacts screen's phone book tab (FormBodyFactory.ContactsScreen). Without the contacts
 * permission ([permissionGranted], which the screen's resume check sets), a message whose button
 * opens the app's settings to grant it (on return the resume check loads the phone book); while
 * [phoneBook] loads, the progress indicator; a failed load, its message; else the phone book
 * contacts whose name or number contains the search text (as NavigationAction kind 9), one
 * PhoneBookContactRow each: a tap passes the contact to [onPhoneContactClicked], call dials its
 * number through the app's dialer link, message opens its one-to-one conversation. Shown, it logs
 * its page view (PhonebookPageViewEffect).
 */
@Suppress("UNCHECKED_CAST")
fun PhoneBookTabContent(
    viewModel: EditContactViewModel,
    context: Context,
    showActions: State<*>,
    canSendMessage: Boolean,
    onPhoneContactClicked: Function1<*, *>,
    showIndication: Boolean,
    navigateToOneOnOneConversation: Function6<*, *, *, *, *, *, *>,
    permissionGranted: State<*>,
    phoneBook: State<*>,
    query: State<*>
): @Composable () -> Unit = {
    LaunchedEffect(viewModel, block = PhonebookPageViewEffect(viewModel, null) as suspend CoroutineScope.() -> Unit)
    val state = phoneBook.value
    when {
        permissionGranted.value != true -> StateViews.EmptyState(R.drawable.ic_contacts_empty,
            stringResource(R.string.phone_book_permission_title), stringResource(R.string.phone_book_permission_message),
            null, stringResource(R.string.phone_book_permission_action), {
                context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.packageName, null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }, null, currentComposer, 0, 0)
        state is ContactListState.Loaded -> {
            val text = (query.value as String?).orEmpty().trim()
            val contacts = (state.contacts as List<PhoneBookContact>).filter {
                text.isEmpty() || it.name.contains(text, true) || it.number.contains(text, true)
            }
            LazyColumn {
                items(contacts) { contact ->
                    val message = {
                        (navigateToOneOnOneConversation as (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?)
                            .invoke(null, contact.name, contact.number, "", null, true)
                    }
                    val call = {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("voiceapp://app/call?number=" + Uri.encode(contact.number))))
                    }
                    FormBodyFactory.PhoneBookContactRow(Modifier, contact, canSendMessage, showActions.value == true,
                        onPhoneContactClicked, showIndication, call, message, currentComposer, 0)
                }
            }
        }
        state is ContactListState.Error -> StateViews.EmptyState(R.drawable.ic_contacts_empty,
            stringResource(R.string.phone_book_error_title), state.message.orEmpty(), null, null, null, null,
            currentComposer, 0, 0)
        else -> StateViews.Loading(null, true, currentComposer, 48, 1)
    }
}

/** A team row's avatar fallback (FormBodyFactory.TeamContactRow): the teammate's initials. */
fun TeamContactAvatarContent(teamContact: TeamContact, kind: Int): @Composable () -> Unit = {
    app.ui.util.ListUtils.AvatarInitials(initials = teamContact.initials)
}
