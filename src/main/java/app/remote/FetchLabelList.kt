/*
 * Fetches the team member list with the token from settingSlot13 and maps each entry to a
 * TeamMember named "first last" with its hash.
 */
package app.remote

import app.calling.TeamMember
import app.calls2.ChatUtils
import app.core.SavedReplyDeps
import kotlinx.coroutines.flow.first

class FetchLabelList(private val deps: SavedReplyDeps) {
    suspend operator fun invoke(): Result<List<TeamMember?>?> {
        val token = deps.settings.settingSlot13.first()
        val result = deps.api.getTeamMemberData(token)
        if (result.isFailure) return ChatUtils.requestFailure()
        val resp = result.getOrThrow()
        // Only the exact status "success" is accepted.
        if (resp.status != "success") return ChatUtils.failure(null)
        // Null data yields an empty list, not null.
        return Result.success(resp.data?.map {
            TeamMember("${it.firstName} ${it.lastName}", it.hash.orEmpty())
        } ?: emptyList())
    }
}
