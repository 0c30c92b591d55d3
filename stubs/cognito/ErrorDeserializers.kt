// Plain stand-in: the AWS SDK for Kotlin's Cognito Identity Provider client is not served. Its
// modelled error deserializers ([kind] names which error) as the copied awsJson1_1 error reader
// (app/ui/util/ListUtils.kt parseAwsJsonError) calls them: each builds the service error (c5.u_2)
// with the message of the response body.
@file:OptIn(aws.smithy.kotlin.runtime.InternalApi::class)

package cognito

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.json.JSONObject

class ExceptionDeserializer(@JvmField val kind: Int) {
    fun deserialize(context: ExecutionContext, response: HttpResponse): Any = c5.u_2(errorMessage(response))

    companion object {
        /** The message of the (already read) JSON body, or null when it holds none. */
        @JvmStatic
        fun errorMessage(response: HttpResponse): String? {
            val payload = (response.body as? HttpBody.Bytes)?.bytes() ?: return null
            val body = runCatching { JSONObject(String(payload, Charsets.UTF_8)) }.getOrNull() ?: return null
            return body.optString("message").ifEmpty { body.optString("Message") }.ifEmpty { null }
        }
    }
}

class UserExceptionDeserializer(@JvmField val kind: Int) {
    fun deserialize(context: ExecutionContext, response: HttpResponse): Any =
        c5.u_2(ExceptionDeserializer.errorMessage(response))
}
