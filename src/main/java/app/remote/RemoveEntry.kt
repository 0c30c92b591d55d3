/*
 * Deletes the saved reply for the given chat id on behalf of the current user and returns
 * Result.success(Unit). A failed call or a non-success status returns a ChatUtils value instead.
 */
package app.remote

import app.calls2.ChatUtils
import app.flow.UserSettings
import app.network.api.CallApi
import app.replies.SavedReplyArgs
import kotlinx.coroutines.flow.first
import network.dto.DeleteSavedReplyRequestDTO
import network.dto.DeleteSavedReplyResponseDTO as DeleteSavedReplyResponse

class RemoveEntry(args: SavedReplyArgs, chatId: String) {
    private val args: SavedReplyArgs = args
    private val chatId: String = chatId

    suspend fun invoke(): Any {
        val settings: UserSettings = args.settings as UserSettings
        val userHash: String = settings.userHashKey.first()
        val request: DeleteSavedReplyRequestDTO = DeleteSavedReplyRequestDTO(chatId, userHash)
        val api: CallApi = args.api as CallApi
        val response: Result<DeleteSavedReplyResponse> = api.deleteSavedReply(request)
        // A transport failure goes to emptyResult, while a delivered reply with any status other
        // than "success" goes to resultOf(null).
        if (response.exceptionOrNull() == null) {
            val resp: DeleteSavedReplyResponse = response.getOrThrow()
            return if (resp.status == "success") Result.success(Unit) else ChatUtils.resultOf(null)
        }
        return ChatUtils.emptyResult()
    }
}
