package app.calllog.ui

import app.download.FailedResponse
import app.inbox.Contact
import app.network.api.toContact
import app.inbox.GroupParticipant
import network.dto2.ContactListDTO
import network.dto2.GroupParticipantDTO

/** One page of contacts as app.loader.PageLoader pages them: the contacts, and whether more follow. */
class PagedContacts(val data: List<Contact>, val hasMore: Boolean)

/**
 * The contacts of one reply of ApiClient.getContacts, as the lists show them; the pages end with an
 * empty one. A reply that carries an error fails with its message.
 */
fun toPagedResult(reply: ContactListDTO): PagedContacts {
    reply.errorMsg?.let { throw FailedResponse(it) }
    val contacts = reply.data.orEmpty().filterNotNull().map { it.toContact() }
    return PagedContacts(contacts, contacts.isNotEmpty())
}

/** A group participant as the rows show it, in the plain form app.loader.PageLoader maps with. */
fun toDisplayContact(participant: GroupParticipantDTO): GroupParticipant = participant.toDisplayContact()
