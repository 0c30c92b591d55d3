/*
 * Two ApiClient extensions post blocking settings through the client's shared httpClient. Each
 * wraps the whole request and the body parsing in runCatching, so a network or parse error arrives
 * as a failed Result instead of a throw. Boolean flags go as "1" or "0" and numbers as their
 * decimal text.
 */
package app.network.api

import app.network.config.ApiConfig
import io.ktor.client.call.body
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.http.Parameters
import network.dto2.BaseResp

/*
 * The blacklist and do-not-message calls that app.core.ApiService makes through its ApiClient:
 * url-encoded forms under `jcBaseUrl/mobile/v1/` with the token as a bearer token, as ApiClient's
 * own calls are.
 */

suspend fun ApiClient.setBlocked(token: String, blocked: Boolean, callType: Int, number: String, clientNumber: String): Result<BaseResp> =
    runCatching {
        // Unlike submitFeedback, this reply's status is not checked. Any body that parses as
        // BaseResp counts as a successful Result, and callers read status themselves.
        httpClient.submitForm(
            url = "${ApiConfig.jcBaseUrl}/mobile/v1/set-blocked",
            formParameters = Parameters.build {
                // true sends "1" and false sends "0".
                append("blocked", if (blocked) "1" else "0")
                // callType goes as decimal text, for example 2 as "2".
                append("call_type", callType.toString())
                append("number", number)
                append("client_number", clientNumber)
            },
        ) { header(HttpHeaders.Authorization, "Bearer $token") }.body()
    }

suspend fun ApiClient.updateDnmStatus(token: String, isEnabled: Boolean, contactId: String, dialability: Int, lineId: String): Result<BaseResp> =
    runCatching {
        // As with setBlocked, any parsed BaseResp is returned without a status check.
        httpClient.submitForm(
            url = "${ApiConfig.jcBaseUrl}/mobile/v1/update-dnm-status",
            formParameters = Parameters.build {
                append("is_enabled", if (isEnabled) "1" else "0")
                append("contact_id", contactId)
                // dialability goes as decimal text, for example 0 as "0".
                append("dialability", dialability.toString())
                append("line_id", lineId)
            },
        ) { header(HttpHeaders.Authorization, "Bearer $token") }.body()
    }
