package app.api

import app.calling.ContactFieldSource
import app.calling.ContactRecord
import app.calling.ExistingPhoneNumber
import app.calling.NewPhoneNumber
import app.error.ApiError
import app.flow.UserSettings
import app.network.api.ApiClient
import app.network.api.createContact
import app.network.api.getContactInfo
import app.network.api.updateContact
import kotlinx.coroutines.flow.first
import network.dto.ContactField
import network.dto.CreateContactRequestDTO
import network.dto2.BaseResp

/**
 * The contacts repository of the contact form's view models (app.contact.ContactViewModel,
 * app.contact.FormViewModel): creates a contact, reads one, and updates one, as the signed-in
 * user ([userPreferences]'s hash) over [api]. The graph builds it as `ApiHolder(0)` and then sets
 * both fields (app.calllogs.AppComponent.buildSettingsStore).
 */
class ApiHolder(val variant: Int) {
    lateinit var userPreferences: UserSettings
    lateinit var api: ApiClient

    /** Creates a contact; a reply other than "success" fails with its message. */
    suspend fun saveContact(firstName: String, lastName: String, number: String, company: String, email: String): Result<Unit> {
        val request = CreateContactRequestDTO(userPreferences.userHashKey.first(), firstName, lastName, number, company, email)
        return api.createContact(request).mapCatching { it.orFail() }
    }

    /**
     * Updates the contact [contactId] with these fields and additional numbers; an
     * [ExistingPhoneNumber] keeps its id, a [NewPhoneNumber] goes without one.
     */
    suspend fun saveContact(
        contactId: String,
        firstName: String,
        lastName: String,
        number: String,
        company: String,
        email: String,
        additionalNumbers: List<ContactFieldSource>,
    ): Result<Unit> {
        val hash = userPreferences.userHashKey.first()
        val request = CreateContactRequestDTO(hash, firstName, lastName, number, company, email)
        val numbers = additionalNumbers.map {
            when (it) {
                is ExistingPhoneNumber -> ContactField(it.id, it.label, it.number)
                is NewPhoneNumber -> ContactField(null, it.label, it.number)
            }
        }
        return api.updateContact(hash, contactId, request, numbers).mapCatching { it.orFail() }
    }

    /** The contact [contactId]; one the backend does not have fails with the reply's error. */
    internal suspend fun getContactDetails(contactId: String): Result<ContactRecord> =
        api.getContactInfo(userPreferences.userHashKey.first(), contactId).mapCatching { payload ->
            val c = payload.data?.firstOrNull() ?: throw ApiError(payload.error)
            ContactRecord(
                id = c.id.orEmpty(),
                firstName = c.firstName.orEmpty(),
                lastName = c.lastName.orEmpty(),
                number = c.number.orEmpty(),
                company = c.company.orEmpty(),
                email = c.email.orEmpty(),
                blacklisted = c.blacklist == 1,
                doNotDial = c.dnd == 1,
                doNotMessage = c.dnm == 1,
                additionalNumbers = c.additionalNumbers?.map { ExistingPhoneNumber(it.id.orEmpty(), it.label.orEmpty(), it.number.orEmpty()) },
            )
        }

    private fun BaseResp.orFail() {
        if (status != "success") throw ApiError(message)
    }
}
