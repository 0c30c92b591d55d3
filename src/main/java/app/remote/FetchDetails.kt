package app.remote

import app.calling.CRMDetails as CrmDetails
import app.calls2.ChatUtils
import app.api.ApiHolder
import errors.ApiError
import kotlinx.coroutines.flow.first

/**
 * Fetch CRM details for a sender.
 *
 * Steps:
 * 1) Read user execution token (API key) from settings.
 * 2) Call API via repository: searchCrm(authorization, senderId).
 * 3) Validate domain shape: success flag set; missing data yields an empty list.
 * 4) Convert DTO list -> domain list.
 */
class FetchDetails(
    private val deps: ApiHolder,
    private val senderId: String,
) {
    /**
     * Success here is the boolean body.success, not a status string as in the other calls.
     */
    suspend fun run(): Result<List<CrmDetails>> {
        // 1) Read token from settings
        val token = deps.userPreferences.settingSlot13.first()

        // 2) Network call
        val response = deps.api.searchCrm(token, senderId)

        // 3) Domain validation
        return response.fold(
            onSuccess = { body ->
                if (body.success) {
                    // A null data list becomes an empty list, so a success with no data yields
                    // success with zero entries rather than a failure.
                    val list = body.data?.map { dto ->
                        CrmDetails(
                            crmName = dto.crmName,
                            crmIconUrl = dto.crmIconUrl,
                            contactName = dto.contactName,
                            contactProfileLink = dto.contactProfileUrl
                        )
                    }.orEmpty()
                    // The mapped list keeps the server order, and duplicate entries are not
                    // removed.
                    Result.success(list)
                } else {
                    // propagate typed failure
                    Result.failure(ApiError(body.message))
                }
            },
            onFailure = { ChatUtils.requestFailure() },
        )
    }
}
