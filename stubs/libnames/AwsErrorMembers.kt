// Library-name extensions for Kotlin users: the made-up member names under which
// app/compose/ComposeUtils.kt's copy of the Cognito Identity Provider awsJson1_1 error reader calls
// the stand-ins that app/ui/util2/TypeUtils.kt's throwSignUpError calls by their minified names: the
// error-code setter (hb.g_2.x) and the modelled error deserializers (d5.m_2, d5.y0_2). The response,
// its body, its error details and their reader are the served smithy-kotlin ones (HttpResponse,
// readAll, withPayload, ErrorDetails, RestJsonErrorDeserializer), called there by their own names.
package libnames

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

fun hb.g_2.setErrorMetadata(exception: Throwable, call: HttpResponse, details: ErrorDetails?) = x(exception, call, details)
fun d5.m_2.deserialize(context: ExecutionContext, call: HttpResponse): Any = a(context, call)
fun d5.y0_2.deserialize(context: ExecutionContext, call: HttpResponse): Any = a(context, call)
