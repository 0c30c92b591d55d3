package app.core

import app.flow.PermissionFlows
import app.flow.SessionIdStore
import app.flow.UserSettings
import app.download.FailedResponse
import app.network.api.ApiClient
import app.network.api.createContact
import app.network.api.setBlocked
import app.network.api.updateDnmStatus
import kotlinx.coroutines.flow.first
import network.dto.CreateContactRequestDTO

/**
 * The conversation screen's account calls over [api] with the user's token: saving the client as a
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
}
