/*
 * Edits a saved reply on the server. The user hash is read once from the settings flow, and
 * uploaded MMS items become attachment DTOs. The edit reply is then turned into a Result of Unit
 * whose failure cause comes from ChatUtils.
 */
package app.remote

import app.calls2.ChatUtils
import app.flow.UserSettings
import app.network.api.CallApi
import app.replies.SavedReplyArgs
import kotlinx.coroutines.flow.first
import messaging.mms.UploadedMmsData
import network.dto.MediaAttachmentInfo as MmsAttachmentDto
import network.dto.EditSavedReplyResponseDTO
import network.dto.EditSavedReplyRequest as EditSavedReplyRequestDTO

class CreateItem(args: SavedReplyArgs, messages: ArrayList<UploadedMmsData>?, model: String, sessionId: String, title: String) {
    private val args: SavedReplyArgs = args
    private val messages: ArrayList<UploadedMmsData>? = messages
    private val model: String = model
    private val sessionId: String = sessionId
    private val title: String = title

    suspend fun invoke(): Result<Unit> {
        val settings: UserSettings = args.settings as UserSettings
        val userHash: String = settings.userHashKey.first()
        // A null list is sent as null, not as an empty list; otherwise two uploads give two DTOs
        // holding just url, content type and size.
        val attachments: ArrayList<MmsAttachmentDto?>? = if (messages == null) null else messages.mapTo(ArrayList()) {
            MmsAttachmentDto(it.url, it.contentType, it.size)
        }
        val request: EditSavedReplyRequestDTO = EditSavedReplyRequestDTO(userHash, model, sessionId, title, attachments)
        val api: CallApi = args.api as CallApi
        val response: Result<EditSavedReplyResponseDTO> = api.editSavedReply(request)
        if (response.exceptionOrNull() == null) {
            val resp: EditSavedReplyResponseDTO = response.getOrThrow()
            // Only the exact status string "success" counts as done; any other status becomes a
            // failure.
            return if (resp.status == "success") Result.success(Unit) else Result.failure(ChatUtils.resultOf(null))
        }
        return Result.failure(ChatUtils.emptyResult())
    }
}
