/*
 * Switches real-time tone nudges on or off for the current user on the server and reports a Result
 * of Unit. On rejection, the failure holds the server's message in an ApiError.
 */
package app.remote

import app.calls2.ChatUtils
import app.core.TaggedHolder
import errors.ApiError
import app.flow.UserSettings
import app.network.api.JcApiService
import kotlinx.coroutines.flow.first
import network.dto.UpdateRephraseMessageRealTimeNudgeStatusResponseDTO as ToggleDto

class ToggleEnabled(services: TaggedHolder, enabled: Boolean) {
    private val services: TaggedHolder = services
    private val enabled: Boolean = enabled

    suspend fun invoke(): Any {
        val settings: UserSettings = services.first as UserSettings
        val userHash: String = settings.userHashKey.first()
        val api: JcApiService = services.second as JcApiService
        val response: Result<ToggleDto> = api.toggleToneRealTime(userHash, enabled)
        if (response.exceptionOrNull() == null) {
            val resp: ToggleDto = response.getOrThrow()
            if (!(resp.status == "success")) {
                return Result.failure<Unit>(ApiError(resp.message))
            }
            // The local setting is written only after the server accepted the change, so a
            // rejected or failed call leaves it untouched.
            settings.updateUserSettings(realTimeToneEnabled = enabled)
            return Result.success(Unit)
        }
        return ChatUtils.emptyResult()
    }
}
