// Plain stand-in: the AWS SDK for Kotlin (smithy-kotlin, not served): reading the error code and
// message of an awsJson1_1 error response, as the copied SDK error readers call it.
package r5

import org.json.JSONObject

object a_2 {
    /**
     * The code comes from the X-Amzn-ErrorType header or else the body's __type or code, less any
     * namespace before '#' and any detail after ':'; the message from the body's message.
     */
    @JvmStatic
    fun a(headers: Map<String, String>, payload: ByteArray): q5.b_2 {
        val body = JSONObject(String(payload, Charsets.UTF_8))
        val type = headers["X-Amzn-ErrorType"] ?: body.optString("__type").ifEmpty { body.optString("code") }
        val code = type.substringAfter('#').substringBefore(':').ifEmpty { null }
        val message = body.optString("message").ifEmpty { body.optString("Message") }.ifEmpty { null }
        return q5.b_2(code, message)
    }
}
