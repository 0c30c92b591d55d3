package backend

import backend.BackendServer.Reply
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.net.URLEncoder
import java.util.Base64

/**
 * Sign-in endpoints of the backend replacement (a plain stand-in of the real sign-in): password
 * login, SSO check and redirect, login code verify and resend, password reset, push-auth token,
 * and the older screens' login and sign-up, which take the session as one dash-separated line.
 * A login code or reset link is "sent" to [BackendData.outbox] and printed.
 */
object AuthRoutes : BackendServer.RouteModule {
    /** Wrong login codes allowed before the code is dropped. */
    private const val MAX_CODE_FAILURES = 5

    /** Login code resends allowed for one sign-in. */
    private const val MAX_RESENDS = 3

    override fun register(server: BackendServer) {
        val data = server.data
        server.route("/mobile/api/login_mobile.php") { call ->
            val account = data.accountByEmail(call.param("email"))
            val password = call.param("password").orEmpty()
            when {
                account == null || !passwordMatches(account, password) ->
                    Reply.json(status("error", "Invalid email or password"))
                account.ssoEnabled && !account.isOwner ->
                    Reply.json(status("error", "Your company signs in with SSO"))
                account.twoFactor -> {
                    val token = data.newToken()
                    val pending = BackendData.PendingCode(account, data.newCode())
                    synchronized(data) { data.pendingCodes[token] = pending }
                    data.send(account.phone, "Your login code is ${pending.code}")
                    Reply.json(
                        buildJsonObject {
                            put("status", "success")
                            put("message", "Enter the code sent to your phone")
                            put("data", buildJsonObject {
                                put("is2faRequired", true)
                                put("verifyToken", token)
                                put("phoneNumber", mask(account.phone))
                                put("email", account.email)
                            })
                        },
                    )
                }
                else -> Reply.json(signedIn(account, "Login successful"))
            }
        }

        server.route("/app/check_sso_login.php") { call ->
            val email = call.require("email")
            val account = data.accountByEmail(email)
            val redirect = account?.takeIf { it.ssoEnabled }?.let { "${server.url}/sso/authorize?email=" + URLEncoder.encode(it.email, "UTF-8") }
            // The older screens read the snake_case keys, the newer ones the camelCase keys.
            Reply.json(
                buildJsonObject {
                    put("ssoEnabled", account?.ssoEnabled == true)
                    put("sso_enabled", account?.ssoEnabled == true)
                    put("allowPassword", account == null || !account.ssoEnabled || account.isOwner)
                    put("isOwner", account?.isOwner == true)
                    put("is_owner", account?.isOwner == true)
                    if (redirect != null) {
                        put("redirectUrl", redirect)
                        put("redirect", redirect)
                    }
                },
            )
        }

        // The identity provider's page: signs the user in at once and hands a one-time key back
        // to the app's SSO link (setting backend.ssoCallback).
        server.route("/sso/authorize") { call ->
            val account = data.accountByEmail(call.require("email"))?.takeIf { it.ssoEnabled }
                ?: throw BackendServer.BadRequest("No SSO for this email")
            val key = data.newToken()
            synchronized(data) { data.ssoKeys[key] = account.email }
            val callback = System.getProperty("backend.ssoCallback", "voiceapp://app/sso")
            Reply.redirect("$callback?email=${URLEncoder.encode(account.email, "UTF-8")}&key=$key")
        }

        server.route("/api/sso/verify_sso_redirect.php") { call ->
            val email = call.require("email")
            val key = call.require("key_secret")
            val account = synchronized(data) { data.ssoKeys.remove(key) }?.takeIf { it.equals(email, ignoreCase = true) }
                ?.let { data.accountByEmail(it) }
            if (account == null) Reply.json(status("error", "SSO sign-in could not be verified"))
            // the older login screen (platform "android") takes its session string
            else if (call.param("platform") == "android") {
                Reply.json(buildJsonObject {
                    put("status", "success")
                    put("data", LegacyRoutes.session(account))
                })
            }
            else Reply.json(signedIn(account, "Login successful"))
        }

        server.route("/central/v1/login-code/verify") { call ->
            val token = call.require("verifyToken", "verificationToken")
            val code = call.require("code")
            val reply = synchronized(data) {
                val pending = data.pendingCodes[token]
                when {
                    pending == null -> codeError("INVALID_TOKEN")
                    pending.code != code.trim() -> {
                        pending.failures++
                        if (pending.failures >= MAX_CODE_FAILURES) {
                            data.pendingCodes.remove(token)
                            codeError("INVALID_OTP_LIMIT_REACHED")
                        } else {
                            codeError("INVALID_OTP")
                        }
                    }
                    else -> {
                        data.pendingCodes.remove(token)
                        buildJsonObject {
                            put("status", "success")
                            put("data", accountFields(pending.account))
                        }
                    }
                }
            }
            Reply.json(reply)
        }

        server.route("/central/v1/login-code/resend") { call ->
            val token = call.require("verifyToken", "verificationToken")
            val reply = synchronized(data) {
                val pending = data.pendingCodes[token]
                when {
                    pending == null -> codeError("INVALID_TOKEN")
                    pending.resends >= MAX_RESENDS -> codeError("SMS_LIMIT_REACHED")
                    else -> {
                        pending.resends++
                        pending.code = data.newCode()
                        val next = data.newToken()
                        data.pendingCodes.remove(token)
                        data.pendingCodes[next] = pending
                        data.send(pending.account.phone, "Your login code is ${pending.code}")
                        buildJsonObject {
                            put("status", "success")
                            put("data", buildJsonObject { put("verifyToken", next) })
                        }
                    }
                }
            }
            Reply.json(reply)
        }

        server.route("/central/v1/reset-password/v2") { call ->
            val account = data.accountByEmail(call.require("email"))
            if (account == null) {
                Reply.json(status("error", "No account uses this email"))
            } else {
                data.send(account.email, "Reset your password: ${server.url}/reset?token=${data.newToken()}")
                Reply.json(status("success", "A link to reset your password was sent to ${account.email}"))
            }
        }

        // A sign-in token for the push service's auth, for a known user id.
        server.routePrefix("/dashboard-v2/token/") { call ->
            val account = data.accountById(call.path.removePrefix("/dashboard-v2/token/"))
            if (account == null) Reply.json(404, status("error", "Unknown user"))
            else Reply.json(buildJsonObject { put("token", BackendData.digest("push:${account.userId}:${account.hash}")) })
        }
    }

    /**
     * A plain password matches; the app's own screen seals the password with a public key whose
     * private half is not to be had here, so a sealed password (one RSA block) can't be read and
     * is taken for any account that has a password.
     */
    private fun passwordMatches(account: BackendData.Account, password: String): Boolean {
        if (account.password.isEmpty()) return false
        if (password == account.password) return true
        val sealed = runCatching { Base64.getDecoder().decode(password) }.getOrNull()
        return sealed != null && sealed.size == 128
    }

    fun status(status: String, message: String): JsonObject =
        buildJsonObject {
            put("status", status)
            put("message", message)
        }

    private fun codeError(code: String): JsonObject =
        buildJsonObject {
            put("status", "error")
            put("error_code", code)
        }

    private fun accountFields(account: BackendData.Account): JsonObject =
        buildJsonObject {
            put("user_id", account.userId)
            put("user_hash", account.hash)
            put("password_hash", account.passwordHash)
            put("is_manager", account.isManager)
        }

    private fun signedIn(account: BackendData.Account, message: String): JsonObject =
        buildJsonObject {
            put("status", "success")
            put("message", message)
            put("data", JsonObject(accountFields(account) + ("is2faRequired" to kotlinx.serialization.json.JsonPrimitive(false))))
        }

    private fun mask(phone: String): String = phone.take(3) + "*".repeat((phone.length - 5).coerceAtLeast(0)) + phone.takeLast(2)
}
