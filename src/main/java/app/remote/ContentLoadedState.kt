/*
 * Loads the state shown for a call's AI insights. A stored preference can switch the feature off,
 * in which case Disabled is returned. Otherwise it asks the call API for insights using the stored
 * token and the call id. A summary in the reply becomes CallSummaryData, and data without a
 * summary becomes NoSummary. A reply with no data at all leads to a balance request, which picks
 * between Available and a failure.
 */
package app.remote

import app.bridge.Bridge
import app.calling.CallSummaryData
import app.calling.Available
import app.calling.Disabled
import app.calling.NoSummary
import app.calls2.ChatUtils
import app.core.CoroutineAwait
import app.flow.UserSettings
import app.network.api.CallApi
import network.dto.JcAIBalanceResponseDTO as BalanceResponse
import network.dto.AICallInsightsRequestDTO as AiCallInsightsRequest
import network.dto.AICallInsightsResponseDTO as AiCallInsightsResponseDto

suspend fun loadContentState(bridge: Bridge, callId: String): Result<Any> {
    val enabled =
        CoroutineAwait.awaitPreference((bridge.primary as UserSettings).settingSlot6) as Boolean
    if (!enabled) return Result.success(Disabled)

    val preferences = bridge.primary
    val token = CoroutineAwait.awaitPreference((preferences as UserSettings).settingSlot13)
    val api = bridge.secondary as CallApi

    val insightsResponse =
        api.getAiCallInsights(AiCallInsightsRequest(token, callId))

    // Transport failures fail the whole load; a non-success status fails it too, with an error
    // that carries no message.
    if (insightsResponse.isFailure) return Result.failure(ChatUtils.emptyResult())
    val body = (insightsResponse.getOrThrow() as AiCallInsightsResponseDto)
    if (body.status != "success") return Result.failure(ChatUtils.resultOf(null))

    val data = body.data
    // Only null data, not a missing summary, sends the load on to the balance request below.
    if (data != null) {
        val summary = data.summary
        if (summary != null) {
            // Each field keeps the trimmed text after its label, so "Call Summary: Short chat"
            // gives "Short chat". Since substringAfter returns the whole string when the label is
            // missing, unlabelled text is kept whole. A missing summary becomes "", while missing
            // action items stay null.
            val state = CallSummaryData(
                callSummary = summary.callSummary?.substringAfter("Call Summary:")?.trim() ?: "",
                callActionItems = summary.actionItems?.substringAfter("Action Items:")?.trim()
            )
            return Result.success(state)
        }
        return Result.success(NoSummary)
    }

    val balanceResp = api.getAiBalance(token)
    if (balanceResp.isFailure) return Result.failure(ChatUtils.emptyResult())
    val balanceBody = (balanceResp.getOrThrow() as BalanceResponse)
    // Only an explicit false in the balance data counts as available
    return if (balanceBody.data?.balance?.isBalanceAvailable == false)
        Result.success(Available) else Result.failure(ChatUtils.resultOf(null))
}
