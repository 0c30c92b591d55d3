package backend

import backend.BackendServer.Reply
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.WeakHashMap

/**
 * Endpoints of the backend replacement that the older Java screens call (the activities in the app package):
 * their login, sign-up and session, the dashboard's push-id registration and calling token, the
 * allotted numbers and contacts (or one, by its id) asked for by push id, contact create and edit
 * (by session or push id), call logs with their ratings, call outcomes, HubSpot dispositions,
 * scheduled calls, the callers in queue and the settings page. Their sign-in part is a plain stand-in like [AuthRoutes]'s.
 *
 * The older screens know the user by the session string that login hands over: sixteen parts
 * joined by "-", in the order SessionPrefs stores them ([session]).
 */
object LegacyRoutes : BackendServer.RouteModule {
    private const val CONTACTS_PAGE = 20

    class Contact(val id: String, var fname: String, var lname: String, var number: String, var company: String, var email: String)

    class CallLog(
        val callSid: String,
        val number: String,
        val name: String,
        val type: String,
        val time: String,
        var notes: String = "",
        var rating: String = "",
        var disposition: String = "",
    )

    class ScheduledCall(val to: String, val datetime: String, val notes: String)

    /** What the call screens did to one call. */
    class LiveCall(val callSid: String) {
        var held = false
        var recording = true
        var busy = ""
        val merged = ArrayList<String>()
        var transferredTo: String? = null
        var transferNotes = ""
        var voicemailDropped: String? = null
        var recordingConsent: String? = null
        /** The result the merge screen posted for this leg: "success" (joined) or "fail" (let go). */
        var mergeResult: String? = null
    }

    /** What the older screens change, for one server run. */
    class State(data: BackendData) {
        /** The accounts that signed up through the older screens. */
        val signups = ArrayList<BackendData.Account>()
        /** Push ids registered by the dashboard, and whose they are. */
        val players = HashMap<String, BackendData.Account>()
        val contacts: MutableMap<String, MutableList<Contact>> =
            data.accounts.map { it.companyId }.distinct().associateWith { seedContacts(it) }.toMutableMap()
        val callLogs: Map<String, MutableList<CallLog>> = data.accounts.associate { it.userId to seedCallLogs(it) }
        val scheduled = ArrayList<ScheduledCall>()
        val queue = HashMap<String, MutableList<String>>()
        /** The calls the call screens acted on, by call sid. */
        val calls = HashMap<String, LiveCall>()
        /** The recorded voicemails a user can drop into a call. */
        val voicemails: Map<String, List<Pair<String, String>>> =
            data.accounts.associate { it.userId to listOf("vm${it.userId}1" to "Out of office", "vm${it.userId}2" to "Call me back") }
    }

    private val states = WeakHashMap<BackendData, State>()

    /** The older screens' state of [data]'s server run. */
    fun state(data: BackendData): State = synchronized(states) { states.getOrPut(data) { State(data) } }

    override fun register(server: BackendServer) {
        val data = server.data
        val state = state(data)
        fun account(email: String?) = data.accountByEmail(email) ?: synchronized(state) { state.signups.firstOrNull { it.email.equals(email?.trim(), true) } }
        fun byHash(call: BackendServer.Call) = data.accountByHash(call.param("hash")) ?: synchronized(state) { state.signups.firstOrNull { it.hash == call.param("hash") } }
        fun byPlayer(call: BackendServer.Call) = synchronized(state) { state.players[call.param("playerid")] }

        server.route("/mobile/api/login_androidlive.php") { call ->
            val account = account(call.param("email"))
            val password = call.param("password").orEmpty()
            when {
                account == null || account.password.isEmpty() || password.isEmpty() ->
                    Reply.json(result("fail", "Invalid email or password"))
                // The screen seals the password with the real backend's public key, whose private
                // half is not to be had here: a known account with a password sent signs in.
                account.ssoEnabled && !account.isOwner -> Reply.json(result("fail", "Your company signs in with SSO"))
                else -> Reply.json(result("success", session(account)))
            }
        }

        server.route("/mobile/api/createU.php") { call ->
            val name = call.param("name").orEmpty().trim()
            val email = call.param("email").orEmpty().trim()
            val password = call.param("password").orEmpty()
            when {
                name.isEmpty() || email.isEmpty() || password.isEmpty() -> Reply.json(result("fail", "Please fill in every field"))
                !email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) -> Reply.json(result("fail", "Please enter a valid email"))
                password != call.param("repassword") -> Reply.json(result("fail", "The passwords do not match"))
                account(email) != null -> Reply.json(result("fail", "An account with this email already exists"))
                else -> {
                    val id = (2000 + data.nextId.getAndIncrement()).toString()
                    val essentials = data.signUpPlan
                    val created = BackendData.Account(id, id, email, password, name, isManager = true, phone = "", plan = essentials, numbers = emptyList(), isOwner = true)
                    synchronized(state) { state.signups += created }
                    Reply.json(result("success", session(created)))
                }
            }
        }

        server.route("/mobile/calling/generateaccesstoken_android2.php") { call ->
            val account = byHash(call) ?: return@route NumberRoutes.unauthorized()
            Reply.json(
                buildJsonObject {
                    put("token", BackendData.digest("voice:${account.userId}:${data.nextId.getAndIncrement()}"))
                    put("balance", "25.00")
                },
            )
        }

        server.route("/mobile/api/updatePlayer_android.php") { call ->
            val account = byHash(call)
            if (account == null || call.param("passhash") != account.passwordHash) {
                // the dashboard reads the feature flags before the result, so a refusal carries them too (off)
                return@route Reply.json(
                    buildJsonObject {
                        put("hs_call_outcomes_enabled", "0")
                        put("grp_msg_enabled", false)
                        put("internal_team_collab_enabled", false)
                        put("result", JsonArray(listOf(JsonPrimitive("fail"), JsonPrimitive("Authentication Failed"))))
                    },
                )
            }
            val player = call.require("playerid")
            val message = synchronized(state) {
                if (call.param("type") == "remove") {
                    state.players.remove(player)
                    "Logged out"
                } else {
                    state.players[player] = account
                    "Device registered"
                }
            }
            Reply.json(
                buildJsonObject {
                    put("hs_call_outcomes_enabled", if (account.plan.isNewPlan) "1" else "0")
                    put("grp_msg_enabled", account.plan.smsCopilot)
                    put("internal_team_collab_enabled", account.isManager)
                    put("is_call_disposition_mandatory", "0")
                    put("public_ip", "")
                    put("result", JsonArray(listOf(JsonPrimitive("success"), JsonPrimitive(message))))
                },
            )
        }

        server.route("/mobile/api/getallotednumber_androidlive.php") { call ->
            val numbers = byPlayer(call)?.numbers.orEmpty()
            Reply.json(
                buildJsonObject {
                    put("count", numbers.size.toString())
                    put("data", buildJsonArray {
                        numbers.forEach { n ->
                            add(buildJsonObject {
                                put("phone", n.phone)
                                put("friendly_name", n.friendlyName)
                                put("countrycode", n.countryCode)
                                put("mms", if (n.mms) 1 else 0)
                            })
                        }
                    })
                },
            )
        }

        server.route("/mobile/api/getcontacts_androidlive.php") { call ->
            val account = byPlayer(call)
            // the contact picker URL-encodes its term before the form encodes it again
            val term = java.net.URLDecoder.decode(call.param("searchterm").orEmpty(), "UTF-8").trim()
            val page = call.param("pagenum")?.toIntOrNull() ?: 0
            val found = synchronized(state) {
                state.contacts[account?.companyId].orEmpty()
                    .filter { term.isEmpty() || "${it.fname} ${it.lname} ${it.number}".contains(term, ignoreCase = true) }
                    // the contact page asks for one contact by its id
                    .filter { contact -> call.param("id").let { it == null || it == contact.id } }
            }.drop(page * CONTACTS_PAGE).take(CONTACTS_PAGE)
            Reply.json(
                buildJsonObject {
                    put("count", found.size.toString())
                    put("data", buildJsonArray { found.forEach { add(contactJson(it)) } })
                },
            )
        }

        // Contact_Update knows the user by the session's hash, the contact page by the push id.
        server.route("/api/createcontact.php") { call ->
            val account = byHash(call) ?: byPlayer(call) ?: return@route Reply.json(result("fail", "Authentication Failed"))
            val number = call.param("number").orEmpty().trim()
            if (number.isEmpty()) return@route Reply.json(result("fail", "Please enter a number"))
            val contact = Contact(data.nextId.getAndIncrement().toString(), call.param("fname").orEmpty(), call.param("lname").orEmpty(),
                number, call.param("company").orEmpty(), call.param("email").orEmpty())
            synchronized(state) { state.contacts.getOrPut(account.companyId) { ArrayList() } += contact }
            Reply.json(result("success", contact.id))
        }

        server.route("/api/editcontact.php") { call ->
            val account = byHash(call) ?: byPlayer(call) ?: return@route Reply.json(result("fail", "Authentication Failed"))
            val number = call.param("number").orEmpty().trim()
            if (number.isEmpty()) return@route Reply.json(result("fail", "Please enter a number"))
            val updated = synchronized(state) {
                state.contacts[account.companyId]?.firstOrNull { it.id == call.param("id") }?.apply {
                    fname = call.param("fname").orEmpty()
                    lname = call.param("lname").orEmpty()
                    this.number = number
                    company = call.param("company").orEmpty()
                    email = call.param("email").orEmpty()
                }
            }
            Reply.json(if (updated == null) result("fail", "No such contact") else result("success", updated.id))
        }

        server.route("/api/calllogs.php") { call ->
            val updateId = call.param("updateid")
            if (updateId != null) {
                val account = byHash(call) ?: return@route Reply.json(result("fail", "Authentication Failed"))
                return@route Reply.json(rate(state, account, updateId, call))
            }
            val account = byPlayer(call) ?: return@route Reply.json(buildJsonObject { put("data", JsonArray(emptyList())) })
            val type = call.param("type") ?: "all"
            val number = call.param("number").orEmpty()
            val logs = synchronized(state) {
                state.callLogs[account.userId].orEmpty().filter { log ->
                    (type == "all" && log.type != "sms" || log.type == type) && (number.isEmpty() || log.number.contains(number))
                }
            }
            Reply.json(
                buildJsonObject {
                    put("data", buildJsonArray {
                        logs.forEach { log ->
                            add(buildJsonObject {
                                put("callsid", log.callSid)
                                put("number", log.number)
                                put("name", log.name)
                                put("type", log.type)
                                put("time", log.time)
                                put("notes", log.notes)
                                put("rating", log.rating)
                            })
                        }
                    })
                },
            )
        }

        server.route("/api/save_incomingnotes.php") { call ->
            val account = byHash(call) ?: return@route Reply.json(result("fail", "Authentication Failed"))
            Reply.json(rate(state, account, call.require("callsid"), call))
        }

        server.route("/api/get_dispositioncodev1_androidlive.php") { call ->
            if (byPlayer(call) == null) return@route Reply.json(buildJsonObject { put("count", "0") })
            Reply.json(
                buildJsonObject {
                    put("count", data.dispositionGroups.size.toString())
                    put("data", buildJsonArray {
                        data.dispositionGroups.forEach { group ->
                            add(buildJsonObject {
                                put("heading", group.heading)
                                put("subheading", buildJsonArray { group.codes.forEach { (_, code) -> add(buildJsonObject { put("sub_code", code) }) } })
                            })
                        }
                    })
                },
            )
        }

        server.route("/api/getHubspotDispositions.php") { call ->
            val account = byHash(call) ?: return@route Reply.json(AuthRoutes.status("error", "Authentication Failed"))
            if (!account.plan.isNewPlan) return@route Reply.json(AuthRoutes.status("error", "HubSpot is not connected"))
            Reply.json(
                buildJsonObject {
                    put("status", "success")
                    put("data", buildJsonArray {
                        listOf("Connected", "Left voicemail", "No answer", "Wrong number").forEachIndexed { i, label ->
                            add(buildJsonObject {
                                put("id", "hs-${i + 1}")
                                put("label", label)
                                put("deleted", false)
                            })
                        }
                    })
                },
            )
        }

        server.route("/api/scheduleCallDialer_androidlive.php") { call ->
            if (byPlayer(call) == null) return@route Reply.json(AuthRoutes.status("error", "Authentication Failed"))
            val to = call.require("callto")
            val datetime = call.require("datetime")
            synchronized(state) { state.scheduled += ScheduledCall(to, datetime, call.param("notes").orEmpty()) }
            Reply.json(AuthRoutes.status("success", "Call to $to scheduled"))
        }

        server.route("/mobile/api/sendmessagev2_androidlive.php") { call ->
            val account = byPlayer(call) ?: return@route Reply.json(sendResult("fail", "Authentication Failed"))
            val from = call.param("from").orEmpty()
            val number = account.numbers.firstOrNull { it.phone == from }
                ?: return@route Reply.json(sendResult("fail", "$from is not one of your numbers"))
            val mms = call.param("mms").orEmpty().takeIf { it.isNotEmpty() && it != "null" }?.split(",").orEmpty()
            if (mms.isNotEmpty() && !number.mms) return@route Reply.json(sendResult("fail", "$from cannot send MMS"))
            val to = call.require("to").split(",").map { it.trim() }.filter { it.isNotEmpty() }
            val body = call.param("body").orEmpty()
            if (body.isEmpty() && mms.isEmpty()) return@route Reply.json(sendResult("fail", "Nothing to send"))
            val sendAt = call.param("date_time")?.takeIf { call.param("send_later") == "1" }
            // Kept in the conversations that the newer inbox and conversation screens list.
            val app = AppData.of(data)
            val types = call.param("mime").orEmpty().split(",")
            val files = mms.mapIndexed { i, url -> url to types.getOrElse(i) { "" } }
            synchronized(app) {
                to.forEach { app.conversation(account, from, it).messages += AppData.Message(app.newId(), body, "0", AppData.now(), files, if (sendAt == null) "delivered" else "scheduled", account.userId, sendAt = sendAt) }
            }
            Reply.json(sendResult("success", if (sendAt == null) "Message sent" else "Message scheduled for $sendAt"))
        }

        server.route("/api/get_merge_fields_androidlive.php") { call ->
            val account = byPlayer(call) ?: return@route Reply.json(AuthRoutes.status("error", "Authentication Failed"))
            val number = call.param("clientnumber").orEmpty().filter { it.isDigit() }
            val contact = synchronized(state) {
                state.contacts[account.companyId].orEmpty().firstOrNull { it.number.filter(Char::isDigit).endsWith(number) }
            }
            val (first, last) = account.name.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            Reply.json(
                buildJsonObject {
                    put("status", "success")
                    put("fname", contact?.fname.orEmpty())
                    put("lname", contact?.lname.orEmpty())
                    put("email", contact?.email.orEmpty())
                    put("user_fname", first)
                    put("user_lname", last)
                },
            )
        }

        fun liveCall(call: BackendServer.Call): LiveCall {
            val sid = call.require("callsid", "cs")
            return synchronized(state) { state.calls.getOrPut(sid) { LiveCall(sid) } }
        }
        fun ok(message: String) = Reply.json(AuthRoutes.status("success", message))

        server.route("/mobile/calling/hold_v1.php") { call ->
            byHash(call) ?: return@route NumberRoutes.unauthorized()
            // the call screen's hold button posts here to hold and to resume alike: each post flips it
            val held = synchronized(state) { liveCall(call).run { held = !held; held } }
            ok(if (held) "Call on hold" else "Call resumed")
        }
        server.route("/mobile/calling/unhold.php") { call ->
            byHash(call) ?: return@route NumberRoutes.unauthorized()
            synchronized(state) { liveCall(call).held = false }
            ok("Call resumed")
        }
        // The outbound call screen's callee lookup: the contact's name (an "error" when none
        // matches) and whether the calling line records its calls.
        server.route("/api/callerlookup_rectest.php") { call ->
            val account = byHash(call) ?: return@route NumberRoutes.unauthorized()
            val digits = call.param("number").orEmpty().filter(Char::isDigit)
            val line = call.param("jcnumber").orEmpty().filter(Char::isDigit)
            val contact = synchronized(state) {
                state.contacts[account.companyId].orEmpty().firstOrNull { digits.isNotEmpty() && it.number.filter(Char::isDigit).endsWith(digits) }
            }
            val records = account.numbers.firstOrNull { it.phone.filter(Char::isDigit) == line }?.recordCall == true
            Reply.json(buildJsonObject {
                if (contact == null) put("error", "No contact") else put("name", "${contact.fname} ${contact.lname}".trim())
                put("jcrecordcall", if (records) "1" else "0")
            })
        }
        server.route("/mobile/calling/recording_toggle.php") { call ->
            byHash(call) ?: return@route NumberRoutes.unauthorized()
            val recording = synchronized(state) { liveCall(call).run { recording = !recording; recording } }
            Reply.json(buildJsonObject {
                put("status", "success")
                put("recording_status", if (recording) "1" else "0")
            })
        }
        server.route("/api/update_busystatus.php") { call ->
            byHash(call) ?: return@route NumberRoutes.unauthorized()
            synchronized(state) { liveCall(call).busy = call.param("ub").orEmpty() }
            ok("Status updated")
        }
        server.route("/api/getParentCall.php") { call ->
            byHash(call) ?: return@route NumberRoutes.unauthorized()
            Reply.json(buildJsonObject {
                put("status", "success")
                put("data", buildJsonObject { put("callsid", liveCall(call).callSid) })
            })
        }
        server.route("/api/getRestrictedRecordingCall.php") { call ->
            byHash(call) ?: return@route NumberRoutes.unauthorized()
            // no area that this server's numbers call needs both parties' consent to record
            liveCall(call)
            Reply.json(buildJsonObject {
                put("status", "success")
                put("restrict_rec", "0")
            })
        }
        server.route("/api/updateConfirmationRecordingCall.php") { call ->
            byHash(call) ?: return@route NumberRoutes.unauthorized()
            synchronized(state) { liveCall(call).recordingConsent = call.param("rc").orEmpty() }
            ok("Consent saved")
        }
        server.route("/api/callerlookup.php") { call ->
            val account = byHash(call) ?: return@route NumberRoutes.unauthorized()
            val digits = call.param("number").orEmpty().filter(Char::isDigit)
            val contact = synchronized(state) {
                state.contacts[account.companyId].orEmpty().firstOrNull { digits.isNotEmpty() && it.number.filter(Char::isDigit).endsWith(digits) }
            }
            Reply.json(buildJsonObject {
                put("count", if (contact == null) 0 else 1)
                put("jcnumber", account.defaultCallNumber.orEmpty())
                put("recordcall", if (account.numbers.firstOrNull()?.recordCall == true) "1" else "0")
                put("name", contact?.let { "${it.fname} ${it.lname}".trim() }.orEmpty())
            })
        }
        server.route("/api/search_crm.php") { call ->
            val account = byHash(call) ?: return@route NumberRoutes.unauthorized()
            val digits = call.param("number").orEmpty().filter(Char::isDigit)
            val contact = synchronized(state) {
                state.contacts[account.companyId].orEmpty().firstOrNull { digits.isNotEmpty() && it.number.filter(Char::isDigit).endsWith(digits) }
            }
            Reply.json(buildJsonObject {
                put("contacts", buildJsonArray {
                    contact?.let {
                        add(buildJsonObject {
                            put("name", "${it.fname} ${it.lname}".trim())
                            put("image", "${server.url}/storage/avatars/${it.id}.png")
                            put("profileurl", "${server.url}/contacts/${it.id}")
                        })
                    }
                })
            })
        }
        server.route("/api/getteam4feature_androidlive.php") { call ->
            val account = byPlayer(call) ?: return@route Reply.json(buildJsonObject { put("count", 0) })
            val team = data.accounts.filter { it.companyId == account.companyId }
            Reply.json(buildJsonObject {
                put("count", team.size)
                put("data", buildJsonArray {
                    team.forEach { member ->
                        add(buildJsonObject {
                            put("phonenumber", member.phone)
                            put("name", member.name)
                            put("hash", member.hash)
                            put("type", "User")
                            put("availability", if (AppData.of(data).availabilityOf(member).available) 1 else 0)
                            put("user_busy", 0)
                        })
                    }
                })
            })
        }
        listOf("/mobile/calling/merge/step1_initiate.php", "/mobile/calling/merge/inc_step1_initiate.php").forEach { path ->
            server.route(path) { call ->
                byHash(call) ?: return@route NumberRoutes.unauthorized()
                val member = call.require("mem_hash")
                synchronized(state) { liveCall(call).merged += member }
                ok("Merging the call")
            }
        }
        // The merge screen's second leg: its status while the agent decides, then the decision,
        // which joins the leg to the first call's conference or lets it go.
        server.route("/voice-tools/v1/call/status") { call ->
            byHash(call) ?: return@route NumberRoutes.unauthorized()
            val result = synchronized(state) { liveCall(call).mergeResult }
            Reply(200, "text/plain; charset=utf-8", (if (result == "fail") "completed" else "In-progress").toByteArray())
        }
        server.route("/mobile/calling/merge/step3_merge_test.php") { call ->
            byHash(call) ?: return@route NumberRoutes.unauthorized()
            val status = call.require("status")
            val conference = call.require("conferencename")
            synchronized(state) {
                val leg = liveCall(call)
                leg.mergeResult = status
                if (status == "success") state.calls.getOrPut(conference) { LiveCall(conference) }.merged += leg.callSid
            }
            ok(if (status == "success") "Calls merged" else "Merge cancelled")
        }
        listOf("/mobile/calling/out_initiate_transferv1_notes.php", "/mobile/calling/inc_initiate_transferv1_notes.php").forEach { path ->
            server.route(path) { call ->
                byHash(call) ?: return@route NumberRoutes.unauthorized()
                synchronized(state) {
                    liveCall(call).apply {
                        transferredTo = call.param("memberhash") ?: call.param("clientnumber")
                        transferNotes = call.param("notes").orEmpty()
                    }
                }
                ok("Transferring the call")
            }
        }
        server.route("/api/vmdrop_list_androidlive.php") { call ->
            val account = byPlayer(call) ?: return@route Reply.json(buildJsonObject { put("count", 0) })
            val drops = state.voicemails[account.userId].orEmpty()
            Reply.json(buildJsonObject {
                put("count", drops.size)
                put("data", buildJsonArray { drops.forEach { (id, name) -> add(buildJsonObject { put("id", id); put("name", name) }) } })
            })
        }
        server.route("/mobile/calling/voicemaildrop.php") { call ->
            val account = byHash(call) ?: return@route NumberRoutes.unauthorized()
            val id = call.require("id")
            if (state.voicemails[account.userId].orEmpty().none { it.first == id }) return@route Reply.json(AuthRoutes.status("error", "No such voicemail"))
            synchronized(state) { liveCall(call).voicemailDropped = id }
            ok("Voicemail dropped")
        }

        server.route("/app/api/getlivequeue_dialer_v2_fb.php") { call ->
            val account = byHash(call) ?: return@route NumberRoutes.unauthorized()
            val callers = synchronized(state) { state.queue[account.userId].orEmpty().toList() }
            Reply.json(
                buildJsonObject {
                    put("queue", callers.size)
                    if (callers.isNotEmpty()) put("queues_data", buildJsonArray { callers.forEach { add(JsonPrimitive(it)) } })
                },
            )
        }

        server.route("/mobile/app/settings_android.php") { call ->
            val account = byHash(call) ?: return@route Reply(401, "text/html; charset=utf-8", "<p>Please log in again.</p>".toByteArray())
            Reply(200, "text/html; charset=utf-8", settingsPage(account).toByteArray())
        }
    }

    /** The session string of [account]: its parts in the order SessionPrefs stores them. */
    fun session(account: BackendData.Account): String =
        listOf(
            account.hash, account.userId, if (account.isManager) "1" else "2", if (account.numbers.isEmpty()) "0" else "1",
            "1", "1", if (account.plan.isNewPlan) "business" else "essentials", if (account.isManager) "1" else "0", "0",
            account.passwordHash, account.companyId, account.userId, "1", "0", "1", "1",
        ).joinToString("-")

    /** The composer's answer: the outcome, then its message third. */
    private fun sendResult(outcome: String, message: String) =
        JsonArray(listOf(JsonPrimitive(outcome), JsonPrimitive(""), JsonPrimitive(message)))

    /** The older screens' answer: a JSON array of the outcome and its message or data. */
    private fun result(outcome: String, message: String) = JsonArray(listOf(JsonPrimitive(outcome), JsonPrimitive(message)))

    private fun rate(state: State, account: BackendData.Account, callSid: String, call: BackendServer.Call): JsonArray {
        val log = synchronized(state) { state.callLogs[account.userId]?.firstOrNull { it.callSid == callSid } }
            ?: return result("fail", "No such call")
        synchronized(state) {
            log.notes = call.param("notes").orEmpty()
            log.rating = call.param("rating").orEmpty()
            log.disposition = call.param("hub_facevalue") ?: call.param("disposition_code").orEmpty()
        }
        return result("success", "Call details saved")
    }

    private fun contactJson(contact: Contact): JsonObject =
        buildJsonObject {
            put("id", contact.id)
            put("fname", contact.fname)
            put("lname", contact.lname)
            put("number", contact.number)
            put("company", contact.company)
            put("email", contact.email)
        }

    private fun seedContacts(companyId: String): MutableList<Contact> =
        mutableListOf(
            Contact("c${companyId}1", "Carla", "Customer", "+14155550123", "Acme", "carla@acme.example"),
            Contact("c${companyId}2", "Ben", "Buyer", "+14155550124", "Bolt", "ben@bolt.example"),
            Contact("c${companyId}3", "Dana", "Dealer", "+442079460123", "Delta", "dana@delta.example"),
        )

    private fun seedCallLogs(account: BackendData.Account): MutableList<CallLog> =
        mutableListOf(
            CallLog("CA${account.userId}01", "+14155550123", "Carla Customer", "outgoing", "2026-12-01 10:15"),
            CallLog("CA${account.userId}02", "+14155550124", "Ben Buyer", "missed", "2026-12-02 16:40"),
            CallLog("SM${account.userId}03", "+442079460123", "Dana Dealer", "sms", "2026-12-03 09:05"),
        )

    /** The settings page: ringing, vibration and queue alerts, each handed to the app's "supplied" bridge. */
    private fun settingsPage(account: BackendData.Account): String =
        """
        <!DOCTYPE html>
        <html><head><meta name="viewport" content="width=device-width, initial-scale=1"><title>Settings</title></head>
        <body>
        <h3>Settings for ${account.name}</h3>
        <label><input type="checkbox" id="ring" onchange="supplied.openAccessRing(this.checked)"> Ring in silent mode</label><br>
        <label><input type="checkbox" id="vibrate" onchange="supplied.openAccessVibration(this.checked)"> Vibrate</label><br>
        <button onclick="supplied.openAccessScreen4()">Ringtone: <span id="ringtone">Default</span></button><br>
        <button onclick="supplied.changeQueueNotificationStyle('1')">Queue alerts as a notification</button>
        <button onclick="supplied.changeQueueNotificationStyle('0')">Queue alerts as a screen</button><br>
        <p id="dnd"></p><p id="overlay"></p><p id="battery"></p>
        <script>
        function enableRing(v) { document.getElementById('ring').checked = v === 'yes'; }
        function enableVibrate(v) { document.getElementById('vibrate').checked = v === 'yes'; }
        function setRingtoneName(n) { document.getElementById('ringtone').textContent = n; }
        function enable(v) { document.getElementById('dnd').textContent = 'Do not disturb access: ' + v; }
        function enable2(v) { document.getElementById('overlay').textContent = 'Draw over apps: ' + v; }
        function hiderow() {}
        function hiderow2() {}
        function optimizePermission(v) { document.getElementById('battery').textContent = 'Battery optimised: ' + v; }
        </script>
        </body></html>
        """.trimIndent()
}
