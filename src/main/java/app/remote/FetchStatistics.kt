package app.remote

import app.calling.FlagsResult
import app.calls2.ChatUtils
import app.api.ApiHolder
import kotlinx.coroutines.flow.first
import network.dto.BlockStatusRequestDTO

/**
 * Fetch block/report statistics for a phone number.
 *
 * Steps:
 * 1) Read user execution token from settings.
 * 2) Read sender id from settings (parsed to Long).
 * 3) Build request; call API.
 * 4) Validate domain; on success, map to domain flags; otherwise return a failure.
 */
class FetchStatistics(
    private val deps: ApiHolder,
    private val phoneNumber: String,
) {
    /**
     * Result stays the same shape as the other calls: transport errors become requestFailure, and
     * a non-success status becomes statusFailure with no message.
     */
    suspend fun run(): Result<FlagsResult> {
        // 1) Token
        val token = deps.userPreferences.settingSlot13.first()

        // 2) Sender id (Long)
        val senderId = deps.userPreferences.settingSlot3.first().toLong()

        // 3) Build DTO + call API
        val dto = BlockStatusRequestDTO(
            senderId = senderId,
            phoneNumber = phoneNumber
        )

        // The sender id read just above is parsed with toLong, so a non-numeric setting throws
        // here instead of returning a failure Result.
        return deps.api
            .filterBlacklist(token, dto)
            .fold(
                onSuccess = { response ->
                    if (response.status == "success") {
                        // With a success status but no data, all three flags default to false, so
                        // a missing payload reads as an unflagged number.
                        val data = response.data
                        Result.success(
                            FlagsResult(
                                isBlacklisted = data?.isBlackListed ?: false,
                                isDnd = data?.isDoNotDial ?: false,
                                isDnm = data?.isDoNotMessage ?: false
                            )
                        )
                    } else {
                        ChatUtils.statusFailure(null)
                    }
                },
                onFailure = { ChatUtils.requestFailure() },
            )
    }
}
