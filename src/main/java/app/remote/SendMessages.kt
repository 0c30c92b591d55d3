/*
 * Creates a new saved reply on the server from a session id, a model string and optional uploaded
 * MMS items. It builds the create request with the user hash from the settings flow, sends it
 * through the call API and reports the outcome as a Result of Unit.
 */
package app.remote

import app.calls2.ChatUtils
import app.flow.UserSettings
import app.network.api.CallApi
import app.replies.SavedReplyArgs
import kotlinx.coroutines.flow.first
import messaging.mms.UploadedMmsData
import network.dto.MediaAttachmentInfo as MmsAttachmentDto
import network.dto.CreateSavedReplyRequestDTO
import network.dto.CreateSavedReplyResponseDTO

class SendMessages(args: SavedReplyArgs, sessionId: String, model: String, messages: ArrayList<UploadedMmsData>?) {
    private val args: SavedReplyArgs = args
    private val sessionId: String = sessionId
    private val model: String = model
    private val messages: ArrayList<UploadedMmsData>? = messages

    suspend fun invoke(): Result<Unit> {
        val settings: UserSettings = args.settings as UserSettings
        val userHash: String = settings.userHashKey.first()
        // Null uploads stay null; otherwise each item yields a DTO with url, content type and
        // size, in list order.
        val attachments: ArrayList<MmsAttachmentDto>? = if (messages == null) null else messages.mapTo(ArrayList()) {
            MmsAttachmentDto(it.url, it.contentType, it.size)
        }
        val request: CreateSavedReplyRequestDTO = CreateSavedReplyRequestDTO(userHash, sessionId, model, attachments)
        val api: CallApi = args.api as CallApi
        val response: Result<CreateSavedReplyResponseDTO> = api.saveReply(request)
        if (response.exceptionOrNull() == null) {
            val resp: CreateSavedReplyResponseDTO = response.getOrThrow()
            return if (resp.status == "success") Result.success(Unit) else Result.failure(ChatUtils.resultOf(null))
        }
        // Here the call failed before any reply arrived, so the failure cause comes from
        // emptyResult rather than resultOf.
        return Result.failure(ChatUtils.emptyResult())
    }
}
