/*
 * Asks the server to rephrase a conversation's message in one of five tones. It returns the
 * rephrased text with its log id and JSON copies of the request and response. The tone object is
 * mapped to a RephraseTone code, and the subject and context strings go out as the two log ids.
 * The user hash is read once from the settings flow. A failed call or a non-success status yields
 * a ChatUtils value rather than a success.
 */
package app.remote

import app.calls2.ChatUtils
import app.calling.RephrasedMessage
import app.core.TaggedHolder
import app.factories.CallArgumentFactory
import app.flow.UserSettings
import app.media.MathUtil
import app.network.api.JcApiService
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import messaging.mms.ConfidentToneValue
import messaging.mms.EmpathyToneValue
import messaging.mms.EngagingToneValue
import messaging.mms.LogLevel
import messaging.mms.ProfessionalToneValue
import messaging.mms.UrgentToneValue
import network.dto.MessageRephraseRequestDTO as MessageRephraseRequestDto
import network.dto.MessageRephraseResponseDTO
import network.dto.RephraseTone
import network.dto.MessageRephraseResponseDTO as MessageRephraseResponse

class ReplyWithTone(services: TaggedHolder, conversationId: String, tone: LogLevel, subject: String, context: String) {
    private val services: TaggedHolder = services
    private val conversationId: String = conversationId
    private val tone: LogLevel = tone
    private val subject: String = subject
    private val context: String = context

    suspend fun invoke(): Any {
        val settings: UserSettings = services.first as UserSettings
        val userHash: String = settings.userHashKey.first()
        // Every LogLevel value must be one of these five objects; any other is no tone the request
        // can carry.
        val toneCode: RephraseTone = when (tone) {
            is ProfessionalToneValue -> RephraseTone.PROFESSIONAL
            is EmpathyToneValue -> RephraseTone.EMPATHETIC
            is UrgentToneValue -> RephraseTone.URGENT
            is EngagingToneValue -> RephraseTone.ENGAGING
            is ConfidentToneValue -> RephraseTone.CONFIDENT
            else -> throw IllegalArgumentException("$tone is not a tone")
        }
        // subject fills logsTonesId and context fills logsRephraseId; swapping the constructor
        // arguments would swap the two ids in the request.
        val request: MessageRephraseRequestDto = MessageRephraseRequestDto(userHash, conversationId, toneCode, logsTonesId = subject, logsRephraseId = context)
        val api: JcApiService = services.second as JcApiService
        val response: Result<MessageRephraseResponse> = api.rephraseMessage(request)
        if (response.exceptionOrNull() == null) {
            val resp: MessageRephraseResponse = response.getOrThrow()
            if (!(resp.status == "success")) {
                return ChatUtils.resultOf(null)
            }
            // The raw request and response are kept as JSON next to the rephrased text
            val json: Json = MathUtil.createJson(CallArgumentFactory(26))
            return Result.success(
                RephrasedMessage(
                    resp.rephrasedMessage ?: "",
                    resp.logsRephraseId ?: "",
                    json.encodeToString(MessageRephraseRequestDto.Companion.serializer(), request),
                    json.encodeToString(MessageRephraseResponse.Companion.serializer(), resp)
                )
            )
        }
        return ChatUtils.emptyResult()
    }
}
