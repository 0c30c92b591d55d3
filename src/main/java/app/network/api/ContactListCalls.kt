package app.network.api

import app.calllog.ui.ClassLookup
import app.inbox.Contact
import app.inbox.Response2
import network.dto2.ContactDTO

/**
 * Every page of the contacts of the account's number [jcNumber] ([ApiClient.getContacts] gives
 * one page), as the lists show them. A reply that carries an error is not successful and keeps
 * its message; the pages end with an empty one or once the count the server gives is reached.
 */
suspend fun ApiClient.listContacts(token: String, jcNumber: String): Result<Response2<List<Contact>>> =
    runCatching {
        val contacts = mutableListOf<Contact>()
        var page = 0
        while (true) {
            val reply = getContacts(page, token, jcNumber).getOrThrow()
            reply.errorMsg?.let { return@runCatching Response2(false, it, null) }
            val rows = reply.data.orEmpty().filterNotNull()
            rows.mapTo(contacts) { it.toContact() }
            if (rows.isEmpty() || contacts.size >= (reply.count ?: 0)) break
            page++
        }
        Response2(true, "", contacts)
    }

/** A contact as the lists show it: its name, or its number when it has none. */
fun ContactDTO.toContact(): Contact {
    val name = listOfNotNull(fName, lName).map { it.trim() }.filter { it.isNotEmpty() }.joinToString(" ")
    return Contact(id.orEmpty(), ClassLookup.initials(fName, lName), name.ifEmpty { number.orEmpty() }, number.orEmpty(), company.orEmpty())
}
