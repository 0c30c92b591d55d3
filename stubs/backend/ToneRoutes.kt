package backend

import backend.BackendServer.Reply
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Message-tone endpoints of the backend replacement (SMS copilot): tone check and rephrase of a
 * draft, real-time suggestions on or off, feedback. Open only to users whose plan has the SMS
 * copilot. The tone check is a few plain rules, not the real service's model. Replies use the
 * keys the app's reply classes read (MessageRephraseResponseDTO, MessageToneAnalysisResponseDTO).
 */
object ToneRoutes : BackendServer.RouteModule {
    override fun register(server: BackendServer) {
        val data = server.data
        server.route("/sms-api-v1/api/v1/getToneAnalysis") { call ->
            val account = data.accountByHash(call.param("hash")) ?: return@route NumberRoutes.unauthorized()
            if (!account.plan.smsCopilot) return@route Reply.json(403, AuthRoutes.status("error", "Your plan has no SMS copilot"))
            val message = call.require("msgBody")
            val tone = call.param("tone")
            if (tone != null || call.param("doRephrase") == "1") {
                Reply.json(
                    buildJsonObject {
                        put("status", "success")
                        put("data", rephrase(message, tone ?: "professional"))
                        put("logsRephraseId", data.nextId.getAndIncrement().toString())
                    },
                )
            } else {
                Reply.json(
                    buildJsonObject {
                        put("status", "success")
                        nudge(message)?.let { put("nudge", it) }
                        put("logsTonesId", call.param("logsTonesId") ?: data.nextId.getAndIncrement().toString())
                    },
                )
            }
        }

        server.route("/api/toggleToneRealTime.php") { call ->
            val account = data.accountByHash(call.param("hash")) ?: return@route NumberRoutes.unauthorized()
            account.realTimeNudge = call.require("real_time") == "1"
            Reply.json(AuthRoutes.status("success", if (account.realTimeNudge) "Real-time suggestions on" else "Real-time suggestions off"))
        }

        server.route("/api/getToneFeedback.php") { call ->
            data.accountByHash(call.param("hash")) ?: return@route NumberRoutes.unauthorized()
            data.feedback += call.require("feedbackBody")
            Reply.json(AuthRoutes.status("success", "Thank you for the feedback"))
        }
    }

    /** A suggestion when the draft reads as shouting or pushy, else null. */
    fun nudge(message: String): String? {
        val letters = message.filter { it.isLetter() }
        return when {
            letters.length >= 8 && letters.count { it.isUpperCase() } * 10 > letters.length * 6 ->
                "This message may read as shouting; try sentence case."
            "!!" in message -> "Several exclamation marks in a row can sound pushy."
            else -> null
        }
    }

    /** The draft tidied (spaces, repeated marks, sentence case) and given the asked tone. */
    fun rephrase(message: String, tone: String): String {
        var text = message.trim().replace(Regex("\\s+"), " ").replace(Regex("([!?.])\\1+"), "$1")
        val letters = text.filter { it.isLetter() }
        if (letters.isNotEmpty() && letters.all { it.isUpperCase() }) text = text.lowercase()
        // Each sentence starts with a capital.
        text = text.replace(Regex("(^|[.!?] )(\\p{Ll})")) { it.groupValues[1] + it.groupValues[2].uppercase() }
        if (text.isNotEmpty() && text.last() !in ".!?") text += "."
        return when (tone) {
            "empathy" -> "I understand. $text"
            "urgency" -> "$text Please reply as soon as you can."
            "engagement" -> "$text What do you think?"
            "confidence" -> text.replace(Regex("\\b(I think|maybe|perhaps) ", RegexOption.IGNORE_CASE), "")
                .replaceFirstChar { it.uppercase() }
            else -> text.replace(Regex("\\b(hey|hi there)\\b", RegexOption.IGNORE_CASE), "Hello")
        }
    }
}
