package backend

import backend.BackendServer.Reply
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.Collections
import java.util.WeakHashMap

/**
 * The call log screen's lists (part of the backend replacement): each account's calls (those of
 * [CallLogRoutes]) and voicemails, newest first, a page at a time (offset, limit), matched by name
 * or number, archived or not, kept to the filter's fields; and the archive itself
 * (`update-call-log-archive-status`).
 */
object CallLogListRoutes : BackendServer.RouteModule {
    class Voicemail(val id: Long, val sid: String, val number: String, val firstName: String, val lastName: String,
                    val duration: Int, val time: String, val recordingUrl: String)

    private class State(val archived: MutableSet<String> = Collections.synchronizedSet(HashSet()))

    private val states: MutableMap<BackendData, State> = Collections.synchronizedMap(WeakHashMap())

    private fun state(data: BackendData) = states.getOrPut(data) { State() }

    private val voicemails: MutableMap<BackendData.Account, MutableList<Voicemail>> = Collections.synchronizedMap(WeakHashMap())

    /** The voicemails left for [account], first one dated the day before today (inside the list's default week); a test may add more. */
    fun voicemailsOf(account: BackendData.Account): MutableList<Voicemail> = voicemails.getOrPut(account) {
        val base = account.userId.hashCode().toLong() and 0xffff
        mutableListOf(
            Voicemail(base * 100 + 51, "CA${account.userId}V1", "+14155550177", "Vera", "Voicemail", 18,
                "${java.time.LocalDate.now().minusDays(1)} 11:20:00", "https://recordings.example/CA${account.userId}V1.mp3"),
        )
    }

    override fun register(server: BackendServer) {
        val data = server.data

        fun authed(path: String, handler: (BackendData.Account, BackendServer.Call) -> Reply) =
            server.route("/mobile/v1/$path") { call -> CallRoutes.bearer(data, call)?.let { handler(it, call) } ?: NumberRoutes.unauthorized() }

        // The company's user groups, by the session hash in the loginpass header: its managers (1) and its agents (2).
        server.route("/central/v1/usergroup-app/listgroups") { call ->
            val account = data.accountByHash(call.header("loginpass")) ?: return@route NumberRoutes.unauthorized()
            val roles = data.accounts.filter { it.companyId == account.companyId }.map { it.isManager }.toSet()
            Reply.json(
                buildJsonObject {
                    put("status", "success")
                    put("data", buildJsonArray {
                        if (true in roles) add(buildJsonObject { put("id", 1); put("name", "Managers") })
                        if (false in roles) add(buildJsonObject { put("id", 2); put("name", "Agents") })
                    })
                },
            )
        }

        authed("get-call-logs-list") { account, call ->
            val archived = state(data).archived
            val logs = CallLogRoutes.callLogsOf(data, account)
                .filter { ("call:${it.id}" in archived) == (call.param("archiveCalls") == "1") }
                .filter { matches(call.param("nameOrNumberSearch"), it.number, ContactRoutes.nameOf(data, account.companyId, it.number)) }
                .filter { filtered(data, account, call, it) }
                .sortedByDescending { it.time }
            Reply.json(buildJsonObject {
                put("success", true)
                put("response", buildJsonArray { page(call, logs).forEach { add(callJson(data, account, it)) } })
            })
        }
        authed("get-voicemail-logs-list") { account, call ->
            val archived = state(data).archived
            val voicemails = voicemailsOf(account)
                .filter { ("voicemail:${it.id}" in archived) == (call.param("archiveCalls") == "1") }
                .filter { matches(call.param("nameOrNumberSearch"), it.number, ContactRoutes.nameOf(data, account.companyId, it.number)) }
                .filter { filtered(account, call, it.time, "Voicemail", null) }
                .sortedByDescending { it.time }
            Reply.json(buildJsonObject {
                put("success", true)
                put("response", buildJsonArray { page(call, voicemails).forEach { add(voicemailJson(data, account, it)) } })
            })
        }
        // A voicemail's details (app.remote.FetchForecast); its recording is served here as the call logs' are.
        authed("get-voicemail-log-details") { account, call ->
            val v = voicemailsOf(account).firstOrNull { it.sid == call.require("call_sid") }
                ?: return@authed Reply.json(buildJsonObject { put("success", false) })
            val line = account.numbers.firstOrNull()
            Reply.json(buildJsonObject {
                put("success", true)
                put("response", buildJsonObject {
                    put("voicemailDetails", buildJsonObject { put("id", v.id); put("callSid", v.sid) })
                    put("contactDetails", CallLogRoutes.contactDetails(data, account, v.number, "numberWithCountryCode"))
                    put("voicemailDateTime", buildJsonObject { put("timeInUserTimezone", v.time); put("timezone", "UTC") })
                    line?.let { put("jcNumberDetails", buildJsonObject {
                        put("customName", it.friendlyName); put("countryCode", it.countryCode); put("jcNumber", it.phone); put("friendlyName", it.phone)
                    }) }
                    put("voicemailAssignee", buildJsonObject { put("firstName", account.name.substringBefore(' ')); put("lastName", account.name.substringAfter(' ', "")) })
                    put("timeElapsed", v.duration)
                    put("recordingUrl", server.url + "/recordings/" + v.recordingUrl.substringAfterLast('/'))
                    put("transcription", "")
                })
            })
        }
        authed("update-call-log-archive-status") { _, call ->
            val key = "${call.require("type")}:${call.require("id")}"
            val archived = state(data).archived
            if (call.param("view") == "archive") archived += key else archived -= key
            Reply.json(buildJsonObject { put("status", "success") })
        }
    }

    private fun matches(query: String?, number: String, name: String): Boolean =
        query.isNullOrBlank() || number.contains(query) || name.contains(query, ignoreCase = true)

    /** The call type names the app's call statuses send (their toString) for a call identifier's flag. */
    private val callTypes = mapOf(
        "isOutbound" to "Outbound", "isMissed" to "Missed", "isAbandoned" to "Abandoned", "isAbandonedInIvr" to "AbandonedInIVR",
        "isAbandonedInQueue" to "AbandonedInQueue", "isBlacklisted" to "Blocked", "isNotPickedByAgent" to "NotPickedByAgent",
        "isAfterOffice" to "OutsideBusinessHours", "isVoiceBotCall" to "VoiceBot", "isVoicemail" to "Voicemail",
    )

    /** Whether [log] passes the request's filters, its type from its identifier flag. */
    private fun filtered(data: BackendData, account: BackendData.Account, call: BackendServer.Call, log: CallLogRoutes.CallLog): Boolean =
        filtered(account, call, log.time, log.flag?.let { callTypes[it] } ?: if (log.inbound) "Inbound" else "Outbound",
            synchronized(data) { data.dispositions[log.id.toString()] }?.dispositionId?.toString())

    /**
     * Whether a log of [time] ("yyyy-MM-dd HH:mm:ss"), [type] and [disposition] passes the request's filters:
     * its date range, call types, numbers, team members, user groups and disposition codes; a filter not sent (or empty)
     * passes every log (the voicemail list's request sends only dates, numbers, team members, groups). A log's
     * agent is the account it belongs to, its number that account's first (as the call details say).
     * The lists are read under the names the requests' serializers write (filterType, userIds,
     * dispositionCodeSearch).
     */
    private fun filtered(account: BackendData.Account, call: BackendServer.Call, time: String, type: String, disposition: String?): Boolean {
        fun sent(vararg names: String) = names.firstNotNullOfOrNull { call.jsonList(it) }
        return call.param("fromTime").let { it.isNullOrBlank() || time >= it } &&
            call.param("toTime").let { it.isNullOrBlank() || time <= it } &&
            sent("filterType").let { it.isNullOrEmpty() || type in it } &&
            sent("jcNumbers").let { it.isNullOrEmpty() || account.numbers.firstOrNull()?.phone in it } &&
            sent("userIds").let { it.isNullOrEmpty() || account.userId in it } &&
            sent("userGroupIds").let { it.isNullOrEmpty() || (if (account.isManager) "1" else "2") in it } &&
            sent("dispositionCodeSearch").let { it.isNullOrEmpty() || disposition in it }
    }

    private fun <T> page(call: BackendServer.Call, items: List<T>): List<T> {
        val offset = call.param("offset")?.toIntOrNull() ?: 0
        val limit = call.param("limit")?.toIntOrNull() ?: 25
        return items.drop(offset).take(limit)
    }

    private fun callJson(data: BackendData, account: BackendData.Account, log: CallLogRoutes.CallLog): JsonObject = buildJsonObject {
        put("callDetails", buildJsonObject { put("id", log.id); put("callSid", log.sid); put("type", if (log.inbound) 0 else 1) })
        put("contactDetails", CallLogRoutes.contactDetails(data, account, log.number))
        put("callIdentifier", buildJsonObject { put("isInbound", log.inbound); log.flag?.let { put(it, true) } })
        put("timeElapsed", log.duration)
        put("callDateTime", buildJsonObject { put("timeInUserTimezone", log.time); put("timezone", "UTC") })
        put("recordingUrl", log.recordingUrl)
        put("vmDrop", 0)
    }

    private fun voicemailJson(data: BackendData, account: BackendData.Account, v: Voicemail): JsonObject = buildJsonObject {
        put("voicemailDetails", buildJsonObject { put("id", v.id); put("callSid", v.sid) })
        put("contactDetails", CallLogRoutes.contactDetails(data, account, v.number))
        put("voicemailDateTime", buildJsonObject { put("timeInUserTimezone", v.time); put("timezone", "UTC") })
        put("timeElapsed", v.duration)
        put("recordingUrl", v.recordingUrl)
    }
}
