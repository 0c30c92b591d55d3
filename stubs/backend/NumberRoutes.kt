package backend

import backend.BackendServer.Reply
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Phone-number endpoints of the backend replacement: the numbers allotted to a user and the
 * default calling and messaging numbers.
 */
object NumberRoutes : BackendServer.RouteModule {
    override fun register(server: BackendServer) {
        val data = server.data
        val allotted = BackendServer.Handler { call ->
            val account = data.accountByHash(call.param("hash")) ?: return@Handler unauthorized()
            val withUnread = call.param("unreadcount") == "1"
            val withTenDlc = call.param("tendlc") == "1"
            Reply.json(
                buildJsonObject {
                    put("count", account.numbers.size)
                    put("data", buildJsonArray {
                        account.numbers.forEach { number -> add(numberJson(data, account, number, withUnread, withTenDlc)) }
                    })
                    put("mem", data.accounts.count { it.companyId == account.companyId })
                },
            )
        }
        server.route("/api/getallotednumber.php", allotted)
        server.route("/api/getallotednumber_rnp_scope", allotted)

        server.route("/api/updateBasicDetails.php") { call ->
            val account = data.accountByHash(call.param("a")) ?: return@route unauthorized()
            val call1 = call.param("defaultnum")?.takeIf { call.param("defaultnumsave") == "1" }
            val sms = call.param("defaultsmsnum")?.takeIf { call.param("defaultsmssave") == "1" }
            val unknown = listOfNotNull(call1, sms).firstOrNull { n -> account.numbers.none { it.phone == n } }
            if (unknown != null) return@route Reply.json(AuthRoutes.status("error", "$unknown is not one of your numbers"))
            call1?.let { account.defaultCallNumber = it }
            sms?.let { account.defaultSmsNumber = it }
            Reply.json(AuthRoutes.status("success", "Details updated"))
        }
    }

    private fun numberJson(data: BackendData, account: BackendData.Account, number: BackendData.PhoneNumber, withUnread: Boolean, withTenDlc: Boolean): JsonObject =
        buildJsonObject {
            put("phone", number.phone)
            put("friendly_name", number.friendlyName)
            put("orig_friendly_name", number.friendlyName)
            put("countrycode", number.countryCode)
            put("mms", if (number.mms) 1 else 0)
            put("recordcall", if (number.recordCall) "1" else "0")
            put("bot_active", "0")
            put("dialer_do_not_use", 0)
            put("default_dial", if (account.defaultCallNumber == number.phone) "1" else "0")
            put("default_sms", if (account.defaultSmsNumber == number.phone) "1" else "0")
            if (withUnread) {
                val unread = AppData.of(data).conversationsOf(account).count { it.jcNumber == number.phone && it.unread }
                put("unread_count", unread.toString())
                put("unread_count_int", unread)
            }
            if (withTenDlc) {
                put("tendlc", number.tenDlc)
                put("tf_verify", number.tollFree)
            }
        }

    /** The answer to a request whose user hash names no account. */
    fun unauthorized(): Reply = Reply.json(401, AuthRoutes.status("error", "Invalid or expired session"))
}
