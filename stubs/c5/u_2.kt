// Plain stand-in: the Cognito Identity Provider client's service error (CognitoIdentityProviderException),
// a service client's own type; that client (aws.sdk.kotlin:cognitoidentityprovider) is not served. Its
// base is the real one, served aws-core's (1.6.72) AwsServiceException. As the copied SDK error reader
// (app/ui/util2/TypeUtils.kt) raises it; [errorCode] is set from the response's error details, and
// the real setAseErrorMetadata fills in its sdkErrorMetadata.
package c5

open class u_2(message: String?, cause: Throwable?) : aws.sdk.kotlin.runtime.AwsServiceException(message, cause) {
    constructor(message: String?) : this(message, null)

    @JvmField var errorCode: String? = null
}
