// Plain stand-in: the AWS SDK for Kotlin's Cognito Identity Provider client
// (aws.sdk.kotlin:cognitoidentityprovider-jvm) is not served. Its modelled error deserializers as
// app/auth/ui/AuthUiUtils.kt calls them: each builds the service error with the message of the
// response body (the caller attaches the error code and response metadata).
package aws.sdk.kotlin.services.cognitoidentityprovider.serde

import aws.sdk.kotlin.services.cognitoidentityprovider.model.CognitoIdentityProviderException
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.json.JSONObject

open class ModeledErrorDeserializer internal constructor() {
    suspend fun deserialize(context: ExecutionContext, response: HttpResponse): CognitoIdentityProviderException {
        val payload = response.body.readAll()
        val body = payload?.let { runCatching { JSONObject(it.decodeToString()) }.getOrNull() }
        val message = body?.optString("message")?.ifEmpty { body.optString("Message") }?.ifEmpty { null }
        return CognitoIdentityProviderException(message)
    }
}

class NotAuthorizedExceptionDeserializer : ModeledErrorDeserializer()
class ForbiddenExceptionDeserializer : ModeledErrorDeserializer()
class UserNotFoundExceptionDeserializer : ModeledErrorDeserializer()
class UserNotConfirmedExceptionDeserializer : ModeledErrorDeserializer()
class InternalErrorExceptionDeserializer : ModeledErrorDeserializer()
class TooManyRequestsExceptionDeserializer : ModeledErrorDeserializer()
class InvalidParameterExceptionDeserializer : ModeledErrorDeserializer()
class ResourceNotFoundExceptionDeserializer : ModeledErrorDeserializer()
class PasswordResetRequiredExceptionDeserializer : ModeledErrorDeserializer()
class InvalidUserPoolConfigurationExceptionDeserializer : ModeledErrorDeserializer()
