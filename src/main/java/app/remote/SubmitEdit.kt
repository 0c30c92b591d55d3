/*
 * Sends rephrase feedback for the current user, made of an item id plus a field and its value, and
 * turns the reply into a Result of Unit.
 */
package app.remote

import app.calls2.ChatUtils
import app.core.TaggedHolder
import errors.ApiError
import app.flow.UserSettings
import app.network.api.JcApiService
import kotlinx.coroutines.flow.first
import network.dto.SubmitRephraseMessageFeedbackResponseDTO as SubmitRephraseFeedbackDto

class SubmitEdit(services: TaggedHolder, itemId: String, field: String, value: String) {
    private val services: TaggedHolder = services
    private val itemId: String = itemId
    private val field: String = field
    private val value: String = value

    suspend fun invoke(): Any {
        val settings: UserSettings = services.first as UserSettings
        // The hash is the flow's first emission, so the call waits until the settings have
        // produced a value.
        val userHash: String = settings.userHashKey.first()
        val api: JcApiService = services.second as JcApiService
        val response: Result<SubmitRephraseFeedbackDto> = api.submitRephraseFeedback(userHash, itemId, field, value)
        if (response.exceptionOrNull() == null) {
            val resp: SubmitRephraseFeedbackDto = response.getOrThrow()
            return if (resp.status == "success") {
                Result.success(Unit)
            } else {
                // The server's message travels inside an ApiError, while a failed call falls back
                // to ChatUtils.emptyResult.
                Result.failure<Unit>(ApiError(resp.message))
            }
        }
        return ChatUtils.emptyResult()
    }
}
