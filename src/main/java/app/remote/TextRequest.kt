/*
 * Sends a piece of text with the user hash for tone analysis and returns a MessageToneAnalysis
 * holding the nudge message and its log id.
 */
package app.remote

import app.calls2.ChatUtils
import app.calling.MessageToneAnalysis
import app.core.TaggedHolder
import app.flow.UserSettings
import app.network.api.JcApiService
import kotlinx.coroutines.flow.first
import network.dto.MessageToneAnalysisRequestDTO as ToneAnalysisRequestDto
import network.dto.MessageToneAnalysisResponseDTO as ToneAnalysisResponseDto

class TextRequest(services: TaggedHolder, text: String) {
    private val services: TaggedHolder = services
    private val text: String = text

    suspend fun invoke(): Any {
        val settings: UserSettings = services.first as UserSettings
        val userHash: String = settings.userHashKey.first()
        val request: ToneAnalysisRequestDto = ToneAnalysisRequestDto(userHash, text)
        val api: JcApiService = services.second as JcApiService
        val response: Result<ToneAnalysisResponseDto> = api.analyzeMessageTone(request)
        if (response.exceptionOrNull() == null) {
            val resp: ToneAnalysisResponseDto = response.getOrThrow()
            // Any status other than "success" becomes a failure through resultOf(null), even if
            // the reply carries a nudge.
            if (!(resp.status == "success")) {
                return ChatUtils.resultOf(null)
            }
            // Missing fields become empty strings, so a successful reply with no nudge gives
            // MessageToneAnalysis("", "") rather than a failure.
            var message: String = resp.nudgeMessage ?: ""
            var logId: String = resp.logId ?: ""
            return Result.success(MessageToneAnalysis(message, logId))
        }
        return ChatUtils.emptyResult()
    }
}
