package app.callbacks

import androidx.navigation.NavController
import app.inbox.ConversationTag
import app.media.Routes

/**
 * Opens the one-on-one conversation with [clientNumber] ("one_on_one_conversation/{client_number}").
 * The other values travel as the route's query arguments (jc_number, client_name,
 * client_contact_id, is_blacklisted, should_fetch_clientname); a null one is left out, so the
 * destination's default applies. With [shouldFetchClientName] the conversation looks the name up
 * itself, for callers that know none. The same function stands as
 * app.calling.ListItemComponent.openConversation (its static form in app/screens/ActionRunner.kt, with the
 * last two arguments defaulted).
 */
fun NavController.openChat(
    jcNumber: String?,
    clientName: String?,
    clientNumber: String,
    contactId: String?,
    isBlacklisted: Boolean? = null,
    shouldFetchClientName: Boolean = false
) {
    val queryParams = listOfNotNull(
        jcNumber?.let { Pair("jc_number", it) },
        clientName?.let { Pair("client_name", it) },
        contactId?.let { Pair("client_contact_id", it) },
        isBlacklisted?.let { Pair("is_blacklisted", it.toString()) },
        Pair("should_fetch_clientname", shouldFetchClientName.toString())
    )
    implement(Routes.build("one_on_one_conversation", arrayOf(clientNumber), queryParams.toTypedArray()))
}

/** The tag's colour as the add-tag route passes it (colorCode). */
val ConversationTag.color: String get() = colorCode
