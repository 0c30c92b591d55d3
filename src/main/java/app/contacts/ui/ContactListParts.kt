package app.contacts.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Email
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.paging.compose.LazyPagingItems
import app.inbox.Contact
import app.inbox.TeamContact
import app.ui.compose3.FormBodyFactory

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
                        .invoke(null, contact.name, contact.number, "", null, true)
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
