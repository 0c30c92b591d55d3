// Plain stand-in: the Cognito clients' generated deserializer of one modelled error ([kind] names
// which) as the copied SDK error readers call it: a service client's own type, and the Cognito
// clients (aws.sdk.kotlin:cognitoidentity, cognitoidentityprovider) are not served. It builds the
// service error with the message of the response body.
package B4

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.json.JSONObject

class b_2(@JvmField val kind: Int) {
    fun a(context: ExecutionContext, call: HttpResponse): Any {
        val message = errorMessage(call)
        // Kind 27 (CodeDeliveryFailureException) is an identity provider error; the others are
        // Cognito Identity errors.
        return if (kind == 27) c5.u_2(message) else X4.a_2(message)
    }

    companion object {
        /** The body's message, or null when the body holds none. */
        @JvmStatic
        fun errorMessage(call: HttpResponse): String? {
            val payload = (call.body as? HttpBody.Bytes)?.bytes() ?: return null
            val body = runCatching { JSONObject(String(payload, Charsets.UTF_8)) }.getOrNull() ?: return null
            return body.optString("message").ifEmpty { body.optString("Message") }.ifEmpty { null }
        }
    }
}
