// Plain stand-in: the AWS SDK for Kotlin's Cognito Identity Provider client is not served. The
// deserializers of its modelled errors ([kind] names which) as the copied SDK error reader calls
// them: each builds the service error with the message of the response body.
package d5

import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class m_2(@JvmField val kind: Int) {
    fun a(context: ExecutionContext, call: HttpResponse): Any = c5.u_2(B4.b_2.errorMessage(call))
}

class y0_2(@JvmField val kind: Int) {
    fun a(context: ExecutionContext, call: HttpResponse): Any = c5.u_2(B4.b_2.errorMessage(call))
}
