package backend

import backend.BackendServer.Reply
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.Collections
import java.util.WeakHashMap

/**
 * The program's call log entries (part of the backend replacement): each account's calls, and
 * the details of one (CallApi.getCallLogDetails, `/mobile/v1/get-call-log-details` by call sid)
 * with the notes, rating and disposition the app has sent for it since; its recording is served
 * here (`/recordings/<name>`, a second of silence).
 */
object CallLogRoutes : BackendServer.RouteModule {
    class CallLog(
        val id: Long,
        val sid: String,
        val number: String,
        val firstName: String,
        val lastName: String,
        val inbound: Boolean,
        /** The call identifier's flag that is set ("isMissed", ...), none for an answered call. */
        val flag: String?,
        val duration: Int,
        val time: String,
        val recordingUrl: String,
        val transcription: String,
    )

    private val logs: MutableMap<BackendData, Map<String, List<CallLog>>> = Collections.synchronizedMap(WeakHashMap())

    /** The calls of [account], the same for one server run. */
    fun callLogsOf(data: BackendData, account: BackendData.Account): List<CallLog> =
        logs.getOrPut(data) { data.accounts.associate { it.userId to seed(it) } }[account.userId].orEmpty()

    /** Seeded calls fall in the last days before the server's start, so the list's default week holds them. */
    private fun seed(account: BackendData.Account): List<CallLog> {
        val base = account.userId.hashCode().toLong() and 0xffff
        fun daysAgo(days: Long, time: String) = "${java.time.LocalDate.now().minusDays(days)} $time"
        return listOf(
            CallLog(base * 100 + 1, "CA${account.userId}L1", "+14155550123", "Carla", "Customer", true, null, 95,
                daysAgo(3, "10:15:00"), "https://recordings.example/CA${account.userId}L1.mp3", "Hello, this is Carla."),
            CallLog(base * 100 + 2, "CA${account.userId}L2", "+14155550199", "", "", false, "isOutbound", 42,
                daysAgo(2, "16:40:00"), "", ""),
            CallLog(base * 100 + 3, "CA${account.userId}L3", "+14155550124", "Ben", "Buyer", true, "isMissed", 0,
                daysAgo(1, "09:05:00"), "", ""),
        )
    }

    override fun register(server: BackendServer) {
        val data = server.data
        val app = AppData.of(data)
        server.routePrefix("/recordings/") { Reply(200, "audio/wav", silence()) }
        server.route("/mobile/v1/get-call-log-details") { call ->
            val account = CallRoutes.bearer(data, call) ?: return@route NumberRoutes.unauthorized()
            val log = callLogsOf(data, account).firstOrNull { it.sid == call.require("call_sid") }
                ?: return@route Reply.json(buildJsonObject { put("success", false) })
            // What the app sent for this call since: the latest of each.
            fun latest(field: String, vararg names: String) =
                synchronized(app.actions) { app.actions.lastOrNull { it.name in names && it.fields["call_id"] == log.id.toString() } }?.fields?.get(field)
            val disposition = synchronized(data) { data.dispositions[log.id.toString()] }?.let { chosen ->
                data.dispositionGroups.flatMap { it.codes }.firstOrNull { it.first == chosen.dispositionId.toString() }?.second
            }
            val line = account.numbers.firstOrNull()
            Reply.json(
                buildJsonObject {
                    put("success", true)
                    put("response", buildJsonObject {
                        put("callDetails", buildJsonObject { put("id", log.id); put("callSid", log.sid); put("type", if (log.inbound) 0 else 1) })
                        put("contactDetails", contactDetails(data, account, log.number))
                        put("callIdentifier", identifier(log))
                        put("timeElapsed", log.duration)
                        put("callDateTime", buildJsonObject { put("timeInUserTimezone", log.time); put("timezone", "UTC") })
                        put("recordingUrl", if (log.recordingUrl.isEmpty()) "" else server.url + "/recordings/" + log.recordingUrl.substringAfterLast('/'))
                        put("transcription", log.transcription)
                        latest("rating", "send-call-rating", "update-call-rating")?.let { put("rating", it) }
                        latest("note", "send-call-note", "update-call-notes")?.let { put("notes", it) }
                        disposition?.let { put("dispositionCode", it) }
                        line?.let { put("jcNumberDetails", buildJsonObject {
                            put("customName", it.friendlyName); put("countryCode", it.countryCode); put("jcNumber", it.phone); put("friendlyName", it.phone)
                        }) }
                        put("callAssignee", buildJsonObject { put("firstName", account.name.substringBefore(' ')); put("lastName", account.name.substringAfter(' ', "")) })
                    })
                },
            )
        }
    }

    /**
     * A call's or voicemail's client [number] with the contact [account]'s company saved for it
     * (ContactRoutes; its seeded calls' people are saved), else contact id 0 and no name.
     */
    fun contactDetails(data: BackendData, account: BackendData.Account, number: String, numberKey: String = "number"): JsonObject = buildJsonObject {
        val contact = ContactRoutes.savedFor(data, account.companyId, number)
        put("contactId", contact?.id?.toLongOrNull() ?: 0L); put("firstName", contact?.firstName.orEmpty()); put("lastName", contact?.lastName.orEmpty())
        put(numberKey, number); put("friendlyClientNumber", number)
    }

    /** One second of silence as a 16-bit mono 8 kHz WAV file. */
    private fun silence(): ByteArray {
        val rate = 8000
        val b = java.nio.ByteBuffer.allocate(44 + rate * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        b.put("RIFF".toByteArray()).putInt(36 + rate * 2).put("WAVE".toByteArray())
        b.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
        b.put("data".toByteArray()).putInt(rate * 2)
        return b.array()
    }

    private fun identifier(log: CallLog): JsonObject = buildJsonObject {
        put("isInbound", log.inbound)
        log.flag?.let { put(it, true) }
    }
}
