package app.remote

import app.calls2.ChatUtils
import app.api.ApiHolder
import app.network.api.createContact
import errors.ApiError
import kotlinx.coroutines.flow.first
import network.dto.CreateContactRequestDTO

/**
 * Flow:
 *  1) read provider token from settings
 *  2) call backend
 *  3) domain-check response (success vs typed failure)
 */
class SubmitRecord(
    private val deps: ApiHolder,
    private val key: String,
    private val value: String,
    private val type: String,
    private val tags: String,
    private val notes: String,
) {
    /**
     * The settings value is sent as the userHash field, so the same slot thirteen token read by
     * the other calls goes into the request body here.
     */
    suspend fun run(): Result<Unit> {
        // 1) token from settings
        val openAiKey = deps.userPreferences.settingSlot13.first()

        // 2) call API
        val request = CreateContactRequestDTO(
            userHash = openAiKey,
            firstName = key,
            lastName = value,
            number = type,
            company = tags,
            email = notes
        )
        // A transport failure discards the original exception and returns the shared request
        // failure, while a reply with any status other than "success" carries its message in an
        // ApiError.
        val response = deps.api.createContact(request)

        // 3) domain validation -> Unit success or typed failure
        return response.fold(
            onSuccess = { payload ->
                if (payload.status == "success") {
                    Result.success(Unit)
                } else {
                    Result.failure(ApiError(payload.message))   // propagate typed failure
                }
            },
            onFailure = { ChatUtils.requestFailure() },
        )
    }
}
