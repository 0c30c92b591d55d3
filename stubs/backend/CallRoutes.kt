package backend

import backend.BackendServer.Call
import backend.BackendServer.Reply
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Call endpoints of the backend replacement that take the access token
 * (app.network.api.CallApi's calls under `/mobile/v1/`): queue, dispositions, call logs, team
 * agents for a transfer, number lookups, the voice access token; each change to a call (notes,
 * transfer, recording, hold, schedule ...) is checked for its fields and kept in
 * [AppData.actions], and what it changes is answered from there. No calls are placed here: the
 * voice SDK's stand-in does that.
 */
object CallRoutes : BackendServer.RouteModule {
    /** The account whose hash the request carries as its bearer token. */
    fun bearer(data: BackendData, call: Call): BackendData.Account? =
        data.accountByHash(call.header("Authorization")?.removePrefix("Bearer ")?.trim())

    override fun register(server: BackendServer) {
        val data = server.data
        val app = AppData.of(data)

        fun authed(path: String, handler: (BackendData.Account, Call) -> Reply) =
            server.route("/mobile/v1/$path") { call -> bearer(data, call)?.let { handler(it, call) } ?: NumberRoutes.unauthorized() }

        /** An action on a call: its fields must be there; it is kept and acknowledged. */
        fun action(path: String, vararg required: String) =
            authed(path) { account, call ->
                val fields = required.associateWith { call.require(it) } + call.form
                app.actions += AppData.Action(account.userId, path, fields)
                Reply.json(AuthRoutes.status("success", "Done"))
            }

        authed("get-live-queue") { _, _ ->
            // No calls wait here: calls are placed through the voice SDK's stand-in.
            Reply.json(buildJsonObject { put("queueSize", 0); put("data", JsonArray(emptyList())) })
        }
        authed("get-disposition-codes") { _, _ ->
            Reply.json(
                buildJsonObject {
                    put("count", data.dispositionGroups.size)
                    put("data", buildJsonArray {
                        data.dispositionGroups.forEach { g ->
                            add(buildJsonObject {
                                put("heading", g.heading)
                                put("subheading", buildJsonArray {
                                    g.codes.forEach { (id, name) -> add(buildJsonObject { put("sub_id", id); put("sub_code", name) }) }
                                })
                            })
                        }
                    })
                },
            )
        }
        authed("get-hubspot-dispositions") { _, _ ->
            Reply.json(
                buildJsonObject {
                    put("status", "success")
                    put("data", buildJsonArray {
                        data.dispositionGroups.flatMap { it.codes }.forEach { (id, name) -> add(buildJsonObject { put("id", id); put("label", name) }) }
                    })
                },
            )
        }
        authed("get-call-logs") { account, _ ->
            // The voicemails the user recorded to drop into calls; none is answered with the
            // "error" that the app shows then (UserRepository.getSkills: a count of 0 is no list).
            val recorded = app.actions.filter { it.userId == account.userId && it.name == "upload-file" }
            Reply.json(
                buildJsonObject {
                    put("count", recorded.size)
                    if (recorded.isEmpty()) put("error", "No voicemails recorded yet")
                    put("data", buildJsonArray {
                        recorded.forEachIndexed { i, a ->
                            add(buildJsonObject { put("id", (i + 1).toString()); put("name", a.fields["message"].orEmpty()); put("mp3", a.fields["source"].orEmpty()) })
                        }
                    })
                },
            )
        }
        authed("get-team-agents") { account, call ->
            val name = call.param("name").orEmpty()
            val agents = data.accounts.filter { it.companyId == account.companyId && it !== account && it.name.contains(name, ignoreCase = true) }
            Reply.json(
                buildJsonObject {
                    put("count", agents.size)
                    put("data", buildJsonArray {
                        agents.forEach { a ->
                            val availability = app.availabilityOf(a)
                            // A teammate is a "Member" destination, as the app's transfer list reads it.
                            add(buildJsonObject {
                                put("name", a.name); put("number", a.phone); put("hash", a.hash); put("type", "Member")
                                put("availability", if (availability.available) "Available" else "Unavailable")
                            })
                        }
                    })
                },
            )
        }
        authed("lookup-number") { account, call ->
            val number = call.require("username")
            // The account's number to call from goes as "password": only the account's own may call.
            val from = call.param("password").orEmpty()
            if (from.isNotEmpty() && account.numbers.none { it.phone == from }) {
                return@authed Reply.json(AuthRoutes.status("error", "$from is not one of your numbers"))
            }
            val conversation = app.conversationsOf(account).firstOrNull { it.clientNumber == number }
            Reply.json(
                buildJsonObject {
                    put("status", "success")
                    put("message", "")
                    put("data", buildJsonObject {
                        put("number", number)
                        put("timezone", "America/New_York")
                        put("callRecordingCompliance", false)
                        put("onConcurrentCall", false)
                        put("token", account.hash)
                        conversation?.let { put("clientTime", AppData.now()) }
                    })
                },
            )
        }
        authed("get-access-token") { account, _ ->
            // The voice token, and under "balance" the client identity it is issued to.
            Reply.json(buildJsonObject { put("token", BackendData.digest("voice:${account.userId}:${account.hash}")); put("balance", "client:${account.userId}") })
        }
        server.route("/mobile/v1/get-client-time") { call ->
            val number = call.require("phone_number")
            val zone = if (number.startsWith("+44")) "Europe/London" else "America/New_York"
            Reply.json(buildJsonObject { put("status", "success"); put("isSuccessful", true); put("time", zone) })
        }
        authed("toggle-recording") { account, call ->
            app.actions += AppData.Action(account.userId, "toggle-recording", call.form)
            Reply.json(buildJsonObject { put("status", "success"); put("isRecordingEnabled", if (call.param("unread") == "1") 1 else 0) })
        }
        authed("check-status") { account, call ->
            app.actions += AppData.Action(account.userId, "hold", call.form)
            Reply.json(buildJsonObject { put("status", "success") })
        }
        authed("drop-voicemail") { account, call ->
            val dropped = app.actions.any { it.userId == account.userId && it.name == "upload-file" }
            app.actions += AppData.Action(account.userId, "drop-voicemail", call.form)
            Reply.json(buildJsonObject { put("status", if (dropped) "success" else "error") })
        }
        authed("initiate-merge-call") { account, call ->
            // The post-call follow-up (UserRepository.checkAvailability): its day and time and its number; notes may be empty.
            app.actions += AppData.Action(account.userId, "merge", mapOf("email" to call.require("email"), "transfer" to call.require("transfer")) + call.form)
            Reply.json(buildJsonObject { put("status", "success") })
        }
        authed("get-parent-call") { account, call ->
            val sid = call.require("call_sid")
            val parent = app.actions.lastOrNull { it.userId == account.userId && it.name == "merge" }?.let { "CA" + BackendData.digest(sid) }
            Reply.json(buildJsonObject { put("parent_call_sid", parent.orEmpty()) })
        }
        authed("check-restricted-recording-call") { _, call ->
            call.require("parent_call_id")
            Reply.json(buildJsonObject { put("restricted", "false") })
        }
        server.route("/mobile/v1/get-call-status") { call ->
            val id = call.require("random_id")
            val known = app.actions.any { it.fields.values.contains(id) }
            Reply(200, "text/plain", "data: ${if (known) "completed" else "queued"}\n".toByteArray())
        }
        action("dequeue-participant", "contact_id")
        action("update-user", "customer_phone")
        action("upload-file", "source")
        action("update-confirmation-recording", "phone_number")
        action("register-device", "platform")
        action("save-call-notes", "call_id")
        authed("initiate-transfer") { account, call ->
            // The target goes as call_id (a teammate's hash or number); an unavailable teammate refuses.
            val target = call.require("call_id")
            val teammate = data.accounts.firstOrNull { it.companyId == account.companyId && (it.hash == target || it.phone == target) }
            if (teammate != null && !app.availabilityOf(teammate).available) {
                return@authed Reply.json(AuthRoutes.status("error", "${teammate.name} is not available"))
            }
            app.actions += AppData.Action(account.userId, "initiate-transfer", call.form)
            Reply.json(AuthRoutes.status("success", "Done"))
        }
        action("schedule-call", "caller_id")
        action("submit-update", "id")
        for (path in listOf("fetch-by-id", "refresh-by-id", "delete-by-id", "confirm-by-id", "sync-by-id")) {
            server.route("/mobile/v1/$path") { call ->
                app.actions += AppData.Action("", path, mapOf("id" to call.require("id")))
                Reply.json(AuthRoutes.status("success", "Done"))
            }
        }
        for (path in listOf("send-call-update", "send-call-note", "send-call-rating")) {
            server.route("/mobile/v1/$path") { call ->
                app.actions += AppData.Action("", path, mapOf("call_id" to call.require("call_id")) + call.form)
                Reply.json(AuthRoutes.status("success", "Saved"))
            }
        }
        // The call log details' rating and notes (app.remote.SubmitAmount, SubmitCode), for the signed-in user.
        action("update-call-rating", "call_id", "rating")
        authed("update-call-notes") { account, call ->
            // Notes may be saved empty (the details' note editor clears them so).
            app.actions += AppData.Action(account.userId, "update-call-notes", mapOf("call_id" to call.require("call_id"), "note" to call.param("notes").orEmpty()))
            // This reply is a list whose first element is the status.
            Reply.json(buildJsonArray { add(kotlinx.serialization.json.JsonPrimitive("success")) })
        }
        // A streamed recording's playable address: the recording of the same name served here.
        server.route("/mobile/v1/get-streaming-url") { call ->
            Reply.json(buildJsonObject { put("status", "success"); put("url", server.url + "/recordings/" + call.require("url").substringAfterLast('/')) })
        }
        server.route("/mobile/v1/lookup-jc-number") { call ->
            val number = call.require("number")
            val owner = data.accounts.firstOrNull { a -> a.numbers.any { it.phone == number } }
            val line = owner?.numbers?.first { it.phone == number }
            Reply.json(
                buildJsonObject {
                    put("vanila_number", number)
                    put("number", line?.friendlyName.orEmpty())
                    put("record", if (line?.recordCall == true) "1" else "0")
                },
            )
        }
        authed("get-client-details") { account, call ->
            val id = call.require("id")
            val conversation = app.conversationsOf(account).firstOrNull { it.clientNumber == id || it.id == id }
            Reply.json(
                buildJsonObject {
                    put("name", ContactRoutes.nameOf(data, account.companyId, conversation?.clientNumber ?: id))
                    put("client_time", AppData.now())
                    put("jcrecordcall", if (account.numbers.any { it.recordCall }) "1" else "0")
                },
            )
        }
        authed("verify-code") { account, call ->
            val id = call.require("id")
            val conversation = app.conversationsOf(account).firstOrNull { it.clientNumber == id || it.id == id }
            Reply.json(buildJsonObject { put("client_time", AppData.now()); put("name", ContactRoutes.nameOf(data, account.companyId, conversation?.clientNumber ?: id)) })
        }
        server.route("/mobile/v1/get-call-hs-disposition") { call ->
            val callId = call.require("call_id")
            val chosen = synchronized(data) { data.hubspotDispositions[callId] }
            val label = data.dispositionGroups.flatMap { it.codes }.firstOrNull { it.first == chosen?.dispositionId?.toString() }
            Reply.json(
                buildJsonObject {
                    put("status", "success")
                    label?.let { (id, name) -> put("data", buildJsonObject { put("id", id); put("label", name) }) }
                },
            )
        }
        server.route("/mobile/v1/update-hubspot-call-disposition") { call ->
            val callId = call.require("call_id")
            val code = data.dispositionGroups.flatMap { it.codes }.firstOrNull { it.first == call.require("value") }
                ?: return@route Reply.json(AuthRoutes.status("error", "Unknown disposition"))
            synchronized(data) { data.hubspotDispositions[callId] = BackendData.Disposition(callId, code.first.toLong(), call.param("notes").orEmpty()) }
            Reply.json(buildJsonObject { put("status", "success"); put("message", "Disposition saved"); put("dispoCode", code.second) })
        }
        authed("get-ai-balance") { account, _ ->
            Reply.json(
                buildJsonObject {
                    put("status", "success")
                    put("data", buildJsonObject {
                        put("isSuccess", account.plan.aiEnabled)
                        put("data", buildJsonObject { put("isBalanceAvailable", account.plan.aiEnabled) })
                    })
                },
            )
        }
    }
}
