package backend

import backend.BackendServer.Reply
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * A call's AI insights and transcription (part of the backend replacement; CallApi.getAiCallInsights,
 * `/sms-api-v1/api/v1/getAiCallInsights` with the call as `callsid`, and CallApi.getCallTranscription,
 * `/mobile/v1/get-call-transcription` by `call_sid`; both take the user's hash as the bearer token).
 * A call log entry with a transcription (CallLogRoutes) has been transcribed: its agent (the
 * account) greets, the caller says the entry's transcription and asks about an invoice, and the
 * insights summarise that on plans with AI. A call without one has no transcription and insights
 * without a summary. Replies use the keys the app's DTOs read (CallTranscriptionResponseDTO,
 * AICallInsightsResponseDTO).
 */
object InsightsRoutes : BackendServer.RouteModule {
    /** One line of the transcript: who spoke (1 the agent, 2 the caller) and what was said. */
    private class Line(val track: Int, val text: String)

    private fun lines(log: CallLogRoutes.CallLog): List<Line> =
        if (log.transcription.isEmpty()) emptyList()
        else listOf(
            Line(1, "Thank you for calling, how can I help?"),
            Line(2, log.transcription),
            Line(2, "I have a question about my last invoice."),
            Line(1, "Sure, let me look it up for you."),
        )

    override fun register(server: BackendServer) {
        val data = server.data

        fun logOf(account: BackendData.Account, sid: String) = CallLogRoutes.callLogsOf(data, account).firstOrNull { it.sid == sid }

        server.route("/sms-api-v1/api/v1/getAiCallInsights") { call ->
            val account = CallRoutes.bearer(data, call) ?: return@route NumberRoutes.unauthorized()
            val log = logOf(account, call.require("callsid"))
            // Insights exist only on plans with AI, and only for a call the server knows.
            if (!account.plan.aiEnabled || log == null) return@route Reply.json(AuthRoutes.status("error", "No insights for this call"))
            Reply.json(
                buildJsonObject {
                    put("status", "success")
                    put("data", buildJsonObject {
                        put("moments", JsonArray(emptyList()))
                        if (lines(log).isNotEmpty()) {
                            put("summary", buildJsonObject {
                                put("callSummaryAI", "Call Summary: ${log.firstName.ifEmpty { log.number }} called about the last invoice; the agent looked it up.")
                                put("actionItemsAI", "Action Items: Send ${log.firstName.ifEmpty { log.number }} the invoice details.")
                            })
                        }
                    })
                },
            )
        }
        server.route("/mobile/v1/get-call-transcription") { call ->
            val account = CallRoutes.bearer(data, call) ?: return@route NumberRoutes.unauthorized()
            val log = logOf(account, call.require("call_sid"))
            val lines = log?.let(::lines).orEmpty()
            if (log == null || lines.isEmpty()) return@route Reply.json(AuthRoutes.status("error", "No transcription for this call"))
            var second = 0.0
            Reply.json(
                buildJsonObject {
                    put("status", "success")
                    put("data", buildJsonObject {
                        put("callSid", log.sid)
                        put("completetranscription", lines.joinToString(" ") { it.text })
                        put("call_info", buildJsonObject {
                            put("direction", if (log.inbound) "inbound" else "outbound")
                            put("callernumber", log.number.filter(Char::isDigit).toLong())
                            put("recordingurl", if (log.recordingUrl.isEmpty()) "" else server.url + "/recordings/" + log.recordingUrl.substringAfterLast('/'))
                        })
                        put("participants", buildJsonArray {
                            add(buildJsonObject { put("type", "Agent"); put("track", 1); put("name", account.name) })
                            add(buildJsonObject { put("type", "Customer"); put("track", 2); put("name", "${log.firstName} ${log.lastName}".trim().ifEmpty { log.number }) })
                        })
                        // Each word takes 0.4 s, one after the other.
                        put("transcription", buildJsonArray {
                            lines.forEach { line ->
                                add(buildJsonObject {
                                    put("monologue", line.text)
                                    put("track", line.track)
                                    put("words", buildJsonArray {
                                        line.text.split(' ').forEach { word ->
                                            add(buildJsonObject { put("word", word); put("start_time", second); put("end_time", second + 0.4) })
                                            second += 0.4
                                        }
                                    })
                                })
                            }
                        })
                    })
                },
            )
        }
    }
}
