// Plain stand-in: the AWS SDK for Kotlin's SSO and Cognito Identity Provider clients are not served.
// Modelled error deserializers as the copied error readers (app/ui/util/ListUtils.kt) call them:
// kind 28 (CodeMismatchException) is a Cognito Identity Provider error (c5.u_2), the others SSO
// errors (restapi.RestServiceException); each carries the message of the response body.
@file:OptIn(aws.smithy.kotlin.runtime.InternalApi::class)

package restjson

import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import cognito.ExceptionDeserializer

class RestExceptionDeserializer(@JvmField val kind: Int) {
    fun deserialize(context: ExecutionContext, response: HttpResponse): Any {
        val message = ExceptionDeserializer.errorMessage(response)
        return if (kind == 28) c5.u_2(message) else restapi.RestServiceException(message)
    }
}
