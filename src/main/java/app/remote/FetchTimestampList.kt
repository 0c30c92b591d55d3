/*
 * Fetches the user's groups with the token from settingSlot13 and maps each entry to a UserGroup,
 * using id 0 and an empty name when missing.
 */
package app.remote

import app.calling.UserGroup
import app.calls2.ChatUtils
import app.core.SharedHelper
import kotlinx.coroutines.flow.first
import app.flow.UserSettings
import app.network.api.JcApiService

internal class FetchTimestampList(private val shared: SharedHelper) {
    suspend operator fun invoke(): Result<List<UserGroup?>?> {
        // shared.primary must be a UserSettings and shared.secondary a JcApiService; any other
        // type makes these casts throw.
        val token = (shared.primary as UserSettings).settingSlot13.first()
        val result = (shared.secondary as JcApiService).getUserGroups(token)
        if (result.isFailure) return ChatUtils.requestFailure()
        val resp = result.getOrThrow()
        if (resp.status != "success") return ChatUtils.failure(null)
        return Result.success(resp.data?.map {
            UserGroup(it.id ?: 0L, it.name.orEmpty())
        } ?: emptyList())
    }
}
