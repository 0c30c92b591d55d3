package backend

import backend.BackendServer.Reply
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Account endpoints of the backend replacement that take the access token
 * (app.network.api.ApiClient's calls under `/mobile/v1/`): the user's availability and its
 * reasons, feedback, roles and permissions, feature flags as the plan gives them, the device,
 * contacts and team members.
 */
object AccountRoutes : BackendServer.RouteModule {
    /** What a manager may do; other users may view and send but not delete or edit others'. */
    private val managerPermissions = listOf(
        "CALL_LOGS_VIEW_CALL_LOGS", "CALL_LOGS_LISTEN_TO_CALL_RECORDINGS", "CALL_LOGS_ARCHIVE_CALLS",
        "SMS_INBOX_VIEW", "SMS_INBOX_SEND", "SMS_INBOX_DELETE", "CONTACTS_CREATE", "CONTACTS_EDIT_DELETE",
        "SMS_SAVED_REPLIES_CREATE_REPLIES", "SMS_SAVED_REPLIES_EDIT_OWN_REPLIES", "SMS_SAVED_REPLIES_EDIT_REPLIES",
        "SMS_SAVED_REPLIES_DELETE_OWN_REPLIES", "SMS_SAVED_REPLIES_DELETE_REPLIES", "SMS_SAVED_REPLIES_VIEW_OWN_REPLIES",
        "SMS_SAVED_REPLIES_VIEW_REPLIES",
    )
    private val agentPermissions = managerPermissions.filter { !it.endsWith("_DELETE") && !it.endsWith("_EDIT_REPLIES") && !it.endsWith("_DELETE_REPLIES") && it != "CALL_LOGS_ARCHIVE_CALLS" }

    override fun register(server: BackendServer) {
        val data = server.data
        val app = AppData.of(data)

        fun authed(path: String, handler: (BackendData.Account, BackendServer.Call) -> Reply) =
            server.route("/mobile/v1/$path") { call -> CallRoutes.bearer(data, call)?.let { handler(it, call) } ?: NumberRoutes.unauthorized() }

        authed("get-user-availability") { account, _ ->
            val a = app.availabilityOf(account)
            Reply.json(buildJsonObject { put("data", buildJsonObject { put("status", if (a.available) 1 else 0); put("reason", a.reason) }) })
        }
        authed("get-unavailability-reasons") { _, _ ->
            Reply.json(
                buildJsonObject {
                    put("status", "success")
                    put("data", buildJsonArray { app.unavailabilityReasons.forEach { add(buildJsonObject { put("reasons", it); put("status", "1") }) } })
                },
            )
        }
        authed("update-user-availability") { account, call ->
            val reason = call.require("reason")
            val a = app.availabilityOf(account)
            val available = reason == "Available"
            if (!available && reason !in app.unavailabilityReasons && reason != "Unavailable") {
                return@authed Reply.json(AuthRoutes.status("error", "Unknown reason: $reason"))
            }
            synchronized(app) {
                a.available = available
                a.reason = if (available) "" else reason
            }
            Reply.json(buildJsonObject { put("status", "success"); put("data", buildJsonObject { put("status", if (available) 1 else 0); put("workinghours", "0") }) })
        }
        authed("update-basic-details") { account, call ->
            val choice = call.require("auto_available")
            if (choice != "0" && choice != "1") return@authed Reply.json(AuthRoutes.status("error", "auto_available is 0 or 1"))
            app.availabilityOf(account).autoAvailable = choice
            Reply.json(AuthRoutes.status("success", "Details updated"))
        }
        authed("submit-feedback") { account, call ->
            val rating = call.require("rating")
            data.feedback += "${account.email}: $rating ${call.param("reasons").orEmpty()}".trim()
            Reply.json(AuthRoutes.status("success", "Thank you for your feedback"))
        }
        authed("get-roles-permissions") { account, _ ->
            val permissions = if (account.isManager) managerPermissions else agentPermissions
            Reply.json(
                buildJsonObject {
                    put("error", false)
                    put("data", buildJsonObject { put("permissionKeys", buildJsonArray { permissions.forEach { add(JsonPrimitive(it)) } }) })
                    put("metadata", buildJsonObject { put("type", if (account.isOwner) 1 else 0) })
                },
            )
        }
        authed("get-feature-flags") { account, _ ->
            Reply.json(
                buildJsonObject {
                    put("status", "success")
                    put("publicIP", "127.0.0.1")
                    put("isAccountActive", true)
                    put("data", buildJsonObject {
                        put("full_name", account.name)
                        put("email", account.email)
                        put("extension_number", "10" + account.userId.takeLast(2))
                        put("password_hash", account.passwordHash)
                        put("is_manager", account.isManager)
                        put("base_plan", if (account.plan.isNewPlan) "1" else "0")
                        put("user_id", account.userId)
                        put("company_id", account.companyId)
                        put("user_timezone", "America/New_York")
                        put("default_country", account.numbers.firstOrNull()?.countryCode?.lowercase() ?: "us")
                        put("default_calling_number", account.defaultCallNumber ?: "0")
                        put("default_messaging_number", account.defaultSmsNumber ?: "0")
                        put("is_group_texting_enabled", account.plan.isNewPlan)
                        put("is_internal_team_collab_enabled", account.plan.isNewPlan)
                        put("is_sms_copilot_real_time_nudge_enabled", account.realTimeNudge)
                        put("is_admin", account.isOwner)
                    })
                },
            )
        }
        // The referral link of the user the form names (no token); an account on the sign-up
        // plan is on trial.
        server.route("/mobile/v1/get-referral-data") { call ->
            val account = data.accountById(call.require("user_id"))
                ?: return@route Reply.json(404, AuthRoutes.status("error", "Unknown user"))
            Reply.json(
                buildJsonObject {
                    put("status", if (account.plan === data.signUpPlan) "trial" else "active")
                    put("user_referral", "ref-" + account.userId)
                },
            )
        }
        authed("update-device") { account, call ->
            val player = call.param("player_id").orEmpty()
            if (call.param("check_only") == "1") {
                val known = synchronized(app) { app.devices[account.userId]?.get("player_id") == player }
                return@authed Reply.json(if (known) AuthRoutes.status("success", "Signed in") else AuthRoutes.status("error", "This device is not signed in"))
            }
            synchronized(app) { app.devices[account.userId] = call.form }
            Reply.json(AuthRoutes.status("success", "Device registered"))
        }
        authed("set-blocked") { account, call ->
            val client = call.require("client_number")
            val blocked = call.require("blocked") == "1"
            app.block(account.companyId, client, blocked)
            Reply.json(AuthRoutes.status("success", if (blocked) "Number blacklisted" else "Number removed from blacklist"))
        }
        // Marks the conversation's client "do not message" on its saved contact: that of contact_id
        // ("0" when the conversation has none), else the one saved for line_id (the client's number).
        authed("update-dnm-status") { account, call ->
            val enabled = call.require("is_enabled") == "1"
            val contact = ContactRoutes.savedFor(data, account.companyId, call.require("line_id"), call.require("contact_id"))
                ?: return@authed Reply.json(AuthRoutes.status("error", "Contact not found"))
            contact.dnm = enabled
            Reply.json(AuthRoutes.status("success", if (enabled) "Added to DNM list" else "Removed from DNM list"))
        }
        authed("get-contacts") { account, call ->
            val jcNumber = call.require("justcall_number")
            val page = call.param("page")?.toIntOrNull() ?: 0
            // The company's saved contacts, then the clients the number talks with that are not saved.
            val saved = synchronized(ContactRoutes.contactsOf(data)) { ContactRoutes.contactsOf(data).filter { it.companyId == account.companyId } }
            val clients = app.conversationsOf(account).filter { it.jcNumber == jcNumber && saved.none { s -> s.number == it.clientNumber } }
            val contacts = saved.map { c ->
                buildJsonObject {
                    put("id", c.id); put("number", c.number); put("fName", c.firstName); put("lName", c.lastName)
                    put("company", c.company); put("email", c.email)
                }
            } + clients.map { c ->
                buildJsonObject {
                    put("id", "0"); put("number", c.clientNumber)
                    val name = ContactRoutes.nameOf(data, c.companyId, c.clientNumber)
                    put("fName", name.substringBefore(' ')); put("lName", name.substringAfter(' ', ""))
                }
            }
            Reply.json(
                buildJsonObject {
                    put("count", contacts.size)
                    put("data", buildJsonArray { contacts.drop(page * 20).take(20).forEach { add(it) } })
                },
            )
        }
        authed("get-number-filter-options") { account, _ ->
            Reply.json(
                buildJsonObject {
                    put("status", "success")
                    put("data", buildJsonArray {
                        var id = 0L
                        data.accounts.filter { it.companyId == account.companyId }.forEach { a ->
                            a.numbers.forEach { n ->
                                add(buildJsonObject {
                                    put("id", ++id); put("phone", n.phone)
                                    put("name", a.name); put("customName", n.friendlyName); put("friendlyName", n.phone); put("countryCode", n.countryCode)
                                })
                            }
                        }
                    })
                },
            )
        }
        authed("get-team-members-for-filter") { account, _ ->
            Reply.json(
                buildJsonObject {
                    put("status", "success")
                    put("data", buildJsonArray {
                        data.accounts.filter { it.companyId == account.companyId }.forEach { a ->
                            add(buildJsonObject { put("fname", a.name.substringBefore(' ')); put("lname", a.name.substringAfter(' ', "")); put("userid", a.userId.toLongOrNull()); put("hash", a.hash) })
                        }
                    })
                },
            )
        }
    }
}
