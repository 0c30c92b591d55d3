package app.remote

import app.calling.ContactPhoneNumber
import app.calling.ExistingPhoneNumber
import app.calling.NewPhoneNumber
import kotlinx.coroutines.flow.first
import network.dto.ContactField
import network.dto.ContactUpdateRequest
import app.api.ApiHolder
import upload.requestFailure
import upload.toResultFailure

/**
 * Updates one contact for the current user; success requires both status "success" and the exact
 * message "Contact updated".
 */
internal class UpdateContactCall(
    private val deps: ApiHolder,
    private val contactId: String,
    private val name: String,
    private val email: String,
    private val phone: String,
    private val company: String,
    private val notes: String,
    private val fields: List<ContactPhoneNumber>?,
) {
    suspend operator fun invoke(): Result<Unit> {
        val uid = deps.userPreferences.userId.first()
        // NewPhoneNumber goes out with a null id so only ExistingPhoneNumber entries keep their
        // id; an empty list is sent as null, same as no list.
        val wire = fields?.map { f ->
            when (f) {
                is NewPhoneNumber -> ContactField(id = null, label = f.label, value = f.number)
                is ExistingPhoneNumber -> ContactField(id = f.id, label = f.label, value = f.number)
            }
        }?.takeIf { it.isNotEmpty() }

        // Constructor values land in shifted fields: email fills lastName, phone fills email,
        // company fills phone, notes fills company.
        val req = ContactUpdateRequest(
            userId = uid,
            contactId = contactId,
            firstName = name,
            lastName = email,
            email = phone,
            phone = company,
            company = notes,
            fields = wire
        )

        // Any other body reports its message as the failure; a transport failure becomes the
        // generic request failure.
        return deps.api.updateContact(req).fold(
            onSuccess = { body ->
                if (body.status == "success" && body.message == "Contact updated") Result.success(Unit)
                else body.message.toResultFailure()
            },
            onFailure = { requestFailure() }
        )
    }
}
