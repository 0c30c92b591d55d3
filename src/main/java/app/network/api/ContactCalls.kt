package app.network.api

import app.network.config.ApiConfig
import io.ktor.client.call.body
import io.ktor.client.request.forms.submitForm
import io.ktor.http.Parameters
import network.dto.ContactDetailsResponseDTO
import app.callbacks.CallbackDispatcher
import network.dto.ContactUpdateRequest
import network.dto.CreateContactRequestDTO
import network.dto2.BaseResp

/*
 * The contact endpoints that app.api.ApiHolder calls through its ApiClient: creating a contact,
 * reading one with its additional numbers, and updating one. They are url-encoded forms under
 * `baseUrl/api/` that carry the user's hash.
 */

private suspend fun ApiClient.contactForm(name: String, fields: io.ktor.http.ParametersBuilder.() -> Unit) =
    httpClient.submitForm(url = "${ApiConfig.baseUrl}/api/$name.php", formParameters = Parameters.build(fields))

/** Creates a contact from [request] (the first commit's form, CallbackDispatcher kind 1); the reply tells whether it was saved. */
suspend fun ApiClient.createContact(request: CreateContactRequestDTO): Result<BaseResp> =
    runCatching { contactForm("create_contactv1") { CallbackDispatcher(request, 1)(this) }.body() }

/** The contact [contactId] of the account of [hash], with its additional numbers. */
suspend fun ApiClient.getContactInfo(hash: String, contactId: String): Result<ContactDetailsResponseDTO> =
    runCatching {
        contactForm("get_contact_detailsv1") {
            append("hash", hash)
            append("contact_id", contactId)
        }.body()
    }

/**
 * Updates the contact of [request]; its form is the first commit's (CallbackDispatcher kind 7): the
 * additional numbers go as the JSON array `extra_data`, a new one with an empty `contact_id`.
 */
suspend fun ApiClient.updateContact(request: ContactUpdateRequest): Result<BaseResp> =
    runCatching { contactForm("update_contactv1") { CallbackDispatcher(request, 7)(this) }.body() }
