/*
 * Loads the team members offered as a call filter, using the stored token and the API client from
 * deps. Each returned entry is mapped to a TeamMemberForFilter. Missing names become empty strings
 * and a missing user id becomes 0. Null data gives an empty list rather than a failure.
 */
package app.remote

import app.calling.TeamMemberForFilter
import app.calls2.ChatUtils
import app.core.CoroutineAwait
import app.core.SavedReplyDeps
import app.flow.UserSettings
import app.network.api.ApiClient
import network.dto.TeamMembersForFilterResponseDTO as TeamMembersForFilterResponse

suspend fun loadTeamMembersForFilter(deps: SavedReplyDeps): Result<Any?> {
    val settings = deps.settings
    val token = CoroutineAwait.awaitPreference((settings as UserSettings).settingSlot13)
    val api = deps.apiClient as ApiClient

    val response = api.getTeamMembersForFilter(token)
    // A transport failure or a non-success status fails.
    if (response.isFailure) return Result.failure(ChatUtils.emptyResult())

    val body = (response.getOrThrow() as TeamMembersForFilterResponse)
    if (body.status != "success") return Result.failure(ChatUtils.resultOf(null))

    val members = body.data?.map {
        TeamMemberForFilter(
            firstName = it.firstName.orEmpty(),
            lastName = it.lastName.orEmpty(),
            userId = it.userId ?: 0L
        )
    } ?: emptyList()

    return Result.success(members)
}
