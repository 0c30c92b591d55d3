/*
 * Updates one contact on the server. It reads the user hash key and converts the optional phone
 * fields to wire form. It then builds a single update request from the constructor values and
 * reduces the reply to success or failure.
 */
package app.remote

import app.calling.ContactFieldSource
import app.calling.ExistingPhoneNumber
import app.calling.NewPhoneNumber
import kotlinx.coroutines.flow.first
import network.dto.ContactField
import network.dto.ContactUpdateRequest
import app.api.ApiHolder
import app.network.api.updateContact
import upload.requestFailure
import upload.toResultFailure

/**
 * The fields list may be null. Each entry must be one of the two phone number kinds handled in the
 * when below, because that when has no else branch.
 */
internal class UpdateContactCall(
    private val deps: ApiHolder,
    private val contactId: String,
    private val name: String,
    private val email: String,
    private val phone: String,
    private val company: String,
    private val notes: String,
    private val fields: List<ContactFieldSource>?,
) {
    suspend operator fun invoke(): Result<Unit> {
        val uid = deps.userPreferences.userHashKey.first()
        // New numbers are sent with a null id, while existing ones keep theirs. A null or empty
        // list becomes null, so contactFields is never sent as an empty list.
        val wire = fields?.map { f ->
            when (f) {
                is NewPhoneNumber -> ContactField(id = null, label = f.label, number = f.number)
                is ExistingPhoneNumber -> ContactField(id = f.id, label = f.label, number = f.number)
            }
        }?.takeIf { it.isNotEmpty() }

        // The constructor's values are, in order, first name, last name, number, company and email.
        val req = ContactUpdateRequest(
            userHash = uid,
            id = contactId,
            firstName = name,
            lastName = email,
            number = phone,
            company = company,
            email = notes,
            contactFields = wire
        )

        // Success needs both status "success" and the exact message "Contact updated". Any other
        // reply fails through toResultFailure on that message, including a success status with a
        // different message.
        return deps.api.updateContact(req).fold(
            onSuccess = { body ->
                if (body.status == "success" && body.message == "Contact updated") Result.success(Unit)
                else body.message.toResultFailure()
            },
            onFailure = { requestFailure() }
        )
    }
}
