package app.core

import app.flow.PermissionFlows
import app.flow.SessionIdStore
import app.flow.UserSettings
import app.download.FailedResponse
import app.network.api.ApiClient
import app.network.api.createContact
import app.network.api.listContacts
import app.inbox.Contact
import app.network.api.setBlocked
import app.network.api.updateDnmStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.Flow
import app.inbox.AdditionalNumber
import app.inbox.ContactDetails
import app.inbox.Response2
import app.network.api.deleteContact
import app.network.api.getContactInfo
import app.network.api.getContactNumbers
import app.network.api.setContactFlag
import app.network.api.updateContact
import network.dto.ContactDetails as RequestContact
import network.dto.ContactField
import network.dto.ContactRequest
import network.dto.ContactUpdateRequest
import network.dto.CreateContactRequestDTO
import network.dto.EmailKind
import network.dto.OtherKind
import network.dto.PhoneKind

/**
 * The conversation screen's and the contact page's account calls over [api] with the user's token: saving the client as a
 * contact, blacklisting a client and marking one "do not message". The graph builds it with a variant number and sets the four
 * fields afterwards.
 */
class ApiService(variant: Int) {
    lateinit var userPreferences: UserSettings
    lateinit var appPreferences: SessionIdStore
    lateinit var rolesAndPermissionsPreferences: PermissionFlows
    lateinit var api: ApiClient

    /** The user's settings, which the conversation screen reads its templates from. */
    val delegate: Any get() = userPreferences

    /**
     * Puts [clientNumber] on the account's blacklist, or takes it off; [number] is the account's
     * number of the conversation. True when the server made the change.
     */
    suspend fun setBlocked(blocked: Boolean, callType: Int, number: String, clientNumber: String): Result<Boolean> =
        api.setBlocked(userPreferences.authToken.first(), blocked, callType, number, clientNumber).map { it.status == "success" }

    /** Marks the contact [contactId] on [lineId] "do not message", or clears it. */
    suspend fun updateDnmStatus(isEnabled: Boolean, contactId: String, dialabilityVal: Int, lineId: String): Result<Boolean> =
        api.updateDnmStatus(userPreferences.authToken.first(), isEnabled, contactId, dialabilityVal, lineId).map { it.status == "success" }

    /**
     * Saves the client [number] as a contact of the account; the fields the form leaves empty go
     * empty. A reply other than "success" fails with its message.
     */
    suspend fun createContact(firstName: String, lastName: String?, email: String?, company: String?, number: String): Result<Unit> {
        val request = CreateContactRequestDTO(userPreferences.userHashKey.first(), firstName, lastName.orEmpty(), number, company.orEmpty(), email.orEmpty())
        return api.createContact(request).mapCatching { if (it.status != "success") throw FailedResponse(it.message.orEmpty()) }
    }

    /** The contact page's switches: editing contacts at all, and changing a name or a number. */
    val permissions: ContactPermissions get() = ContactPermissions(rolesAndPermissionsPreferences.contactsEditDelete)

    /**
     * The contact [id] with its switches and additional numbers; a reply without it is not
     * successful and carries the server's error.
     */
    suspend fun fetchContactDetails(id: String): Result<Response2<ContactDetails>> =
        api.getContactInfo(userPreferences.userHashKey.first(), id).map { payload ->
            val c = payload.data?.firstOrNull() ?: return@map Response2(false, payload.error ?: "Contact not found", null)
            Response2(
                true, "",
                ContactDetails(
                    c.id, c.firstName.orEmpty(), c.lastName.orEmpty(), c.company, c.number.orEmpty(), c.email,
                    c.blacklist == 1, c.dnd == 1, c.dnm == 1,
                    c.additionalNumbers?.map { AdditionalNumber(it.label.orEmpty(), it.number.orEmpty(), it.id.orEmpty()) },
                ),
            )
        }

    /** The numbers saved with the contact whose number is [number]. */
    suspend fun fetchAdditionalNumbers(number: String): Result<List<AdditionalNumber>> =
        api.getContactNumbers(userPreferences.userHashKey.first(), number).mapCatching { reply ->
            if (reply.status != "success") throw FailedResponse(reply.message.orEmpty())
            reply.data.orEmpty().map { AdditionalNumber(it.label.orEmpty(), it.number.orEmpty(), it.id.orEmpty()) }
        }

    /**
     * Saves the contact [id]'s fields and its additional numbers; a number sent empty is removed
     * and one without a known id is new. A reply other than "success" fails with its message.
     */
    suspend fun updateContact(
        id: String, firstName: String, lastName: String, company: String, email: String, number: String,
        additional: List<AdditionalNumber>,
    ): Result<Unit> {
        val hash = userPreferences.userHashKey.first()
        val numbers = additional.map { ContactField(it.numId.takeIf { id -> id.isNotBlank() }, it.name, it.number) }
        val request = ContactUpdateRequest(hash, id, firstName, lastName, number, company, email, numbers)
        return api.updateContact(request).mapCatching { if (it.status != "success") throw FailedResponse(it.message.orEmpty()) }
    }

    /**
     * Turns switch [flag] (0 blacklist, 1 do not disturb, 2 do not message) of the contact
     * [contactId] named [firstName] [lastName] with [number] to [enabled], in the first commit's
     * request (ContactRequest); true when the server made the change.
     */
    suspend fun setFlag(enabled: Boolean, flag: Int, contactId: String?, number: String, firstName: String, lastName: String): Result<Boolean> =
        api.setContactFlag(ContactRequest(userPreferences.userHashKey.first(), number, listOf(EmailKind, PhoneKind, OtherKind)[flag], enabled,
            contactId?.let { RequestContact(it, firstName, lastName) })).mapCatching {
            if (it.status != "success") throw FailedResponse(it.message.orEmpty())
            true
        }

    /** The user's permissions, which the contacts list reads its switches from. */
    val preferences: PermissionFlows get() = rolesAndPermissionsPreferences

    /** The app's own store, which tells whether onboarding is done. */
    val userStore: SessionIdStore get() = appPreferences

    /** Saves the new-contact form's fields as a contact (see [createContact]). */
    suspend fun submit(firstName: String, lastName: String, email: String, number: String, company: String): Result<Unit> =
        createContact(firstName, lastName, email, company, number)

    /**
     * The contacts of the user's default messaging number whose name or number holds [query]
     * (all of them for a blank one); a reply with an error is not successful and carries it. Right
     * after sign-in the number waits for the session's sync to store it.
     */
    suspend fun queryContactsAndNumbers(query: String): Result<Response2<List<Contact>>> =
        api.listContacts(userPreferences.authToken.first(), userPreferences.defaultMessagingNumber.first { it.isNotEmpty() }).map { reply ->
            val text = query.trim()
            reply.copy(data = reply.data?.filter { text.isEmpty() || it.name.contains(text, ignoreCase = true) || it.number.contains(text) })
        }

    /** Deletes the contact [id]; a reply other than "success" fails with its message. */
    suspend fun deleteContact(id: String): Result<Unit> =
        api.deleteContact(userPreferences.userHashKey.first(), id).mapCatching { if (it.status != "success") throw FailedResponse(it.message.orEmpty()) }
}

/**
 * What the contact page may change: anything at all ([baseFlow], the contacts edit permission),
 * and a name or a number in particular; no switch of their own is stored for the last two, so
 * they follow [baseFlow].
 */
class ContactPermissions(val baseFlow: Flow<Boolean>) {
    val nameFlow: Flow<Boolean> get() = baseFlow
    val phoneFlow: Flow<Boolean> get() = baseFlow
}
