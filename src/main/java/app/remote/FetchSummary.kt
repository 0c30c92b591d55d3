package app.remote

import app.calling.ContactRecord
import app.calling.ExistingPhoneNumber
import app.calls2.ChatUtils
import app.api.ApiHolder
import app.network.api.getContactInfo
import errors.ApiError
import kotlinx.coroutines.flow.first

/**
 * Fetch a contact summary for a given account id.
 *
 * Steps:
 * 1) Read user execution token from settings.
 * 2) Call API via repository.
 * 3) Validate domain shape (first item present); otherwise fail with typed error.
 * 4) Map DTO -> domain aggregate; default missing fields to an empty string.
 */
internal class FetchSummary(
    private val deps: ApiHolder,
    private val accountId: String,
) {
    /**
     * The failure uses payload.error rather than a message field, and only the first contact in
     * data is used; any later ones are ignored.
     */
    suspend fun run(): Result<ContactRecord> {
        // 1) Token
        val token = deps.userPreferences.settingSlot13.first()

        // 2) API call
        val response = deps.api.getContactInfo(token, accountId)

        // 3) Domain validation and mapping
        return response.fold(
            onSuccess = { payload ->
                val c = payload.data?.firstOrNull()
                    ?: return@fold Result.failure(ApiError(payload.error))

                val mapped = ContactRecord(
                    id = c.id ?: "",
                    firstName = c.firstName ?: "",
                    lastName = c.lastName ?: "",
                    number = c.number ?: "",
                    company = c.company ?: "",
                    email = c.email ?: "",
                    blacklisted = c.blacklist == 1,
                    doNotDial = c.dnd == 1,
                    doNotMessage = c.dnm == 1,
                    additionalNumbers = c.additionalNumbers?.map { dto ->
                        ExistingPhoneNumber(
                            id = dto.id ?: "",
                            label = dto.label ?: "",
                            number = dto.number ?: ""
                        )
                    }
                )

                Result.success(mapped)
            },
            onFailure = { ChatUtils.requestFailure() },
        )
    }
}
