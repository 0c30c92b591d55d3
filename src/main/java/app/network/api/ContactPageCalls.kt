package app.network.api

import app.callbacks.CallbackDispatcher
import app.network.config.ApiConfig
import io.ktor.client.call.body
import io.ktor.client.request.forms.submitForm
import io.ktor.http.Parameters
import network.dto.ContactRequest
import network.dto2.BaseResp
import network.dto2.ContactNumbersDTO

/*
 * The contact page's calls that app.core.ApiService makes through its ApiClient, beside
 * ContactCalls.kt: a contact's blacklist, do-not-disturb and do-not-message switches, deleting a
 * contact, and the numbers saved with the contact of a number. Url-encoded forms under
 * `baseUrl/api/` that carry the user's hash.
 */

private suspend fun ApiClient.contactPageForm(name: String, fields: io.ktor.http.ParametersBuilder.() -> Unit) =
    httpClient.submitForm(url = "${ApiConfig.baseUrl}/api/$name.php", formParameters = Parameters.build(fields))

/**
 * Turns a contact's switch on or off; its form is the first commit's (CallbackDispatcher kind 5):
 * type 0 blacklist, 1 do not disturb, 2 do not message, action 1 or 0, and the contact's id and names.
 */
suspend fun ApiClient.setContactFlag(request: ContactRequest): Result<BaseResp> =
    runCatching { contactPageForm("contact_flagv1") { CallbackDispatcher(request, 5)(this) }.body() }

/** Deletes the contact [contactId]. */
suspend fun ApiClient.deleteContact(hash: String, contactId: String): Result<BaseResp> =
    runCatching {
        contactPageForm("delete_contactv1") {
            append("hash", hash)
            append("contact_id", contactId)
        }.body()
    }

/** The numbers saved with the contact whose number is [number]. */
suspend fun ApiClient.getContactNumbers(hash: String, number: String): Result<ContactNumbersDTO> =
    runCatching {
        contactPageForm("get_contact_numbersv1") {
            append("hash", hash)
            append("number", number)
        }.body()
    }
