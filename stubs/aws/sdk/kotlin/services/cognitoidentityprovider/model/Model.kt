// Plain stand-in: the AWS SDK for Kotlin's Cognito Identity Provider client
// (aws.sdk.kotlin:cognitoidentityprovider-jvm) is not served. Its service error and the sign-in
// result types as app/auth/ui/AuthUiUtils.kt builds and raises them; the smithy-kotlin runtime is
// the served one.
package aws.sdk.kotlin.services.cognitoidentityprovider.model

import aws.smithy.kotlin.runtime.ServiceException

open class CognitoIdentityProviderException(message: String?, cause: Throwable?) : ServiceException(message, cause) {
    constructor(message: String?) : this(message, null)
}

class NewDeviceMetadataType private constructor(builder: Builder) {
    val deviceGroupKey: String? = builder.deviceGroupKey
    val deviceKey: String? = builder.deviceKey

    class Builder {
        var deviceGroupKey: String? = null
        var deviceKey: String? = null

        fun build(): NewDeviceMetadataType = NewDeviceMetadataType(this)
    }
}

class AuthenticationResultType private constructor(builder: Builder) {
    val accessToken: String? = builder.accessToken
    val expiresIn: Int = builder.expiresIn
    val idToken: String? = builder.idToken
    val newDeviceMetadata: NewDeviceMetadataType? = builder.newDeviceMetadata
    val refreshToken: String? = builder.refreshToken
    val tokenType: String? = builder.tokenType

    class Builder {
        var accessToken: String? = null
        var expiresIn: Int = 0
        var idToken: String? = null
        var newDeviceMetadata: NewDeviceMetadataType? = null
        var refreshToken: String? = null
        var tokenType: String? = null

        fun build(): AuthenticationResultType = AuthenticationResultType(this)
    }
}
