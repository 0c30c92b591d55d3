// Plain stand-in: the AWS SDK for Kotlin's Cognito Identity client is not served. Its service
// error, as the copied SDK error reader (app/ui/util2/TypeUtils.kt) raises it; [errorCode] is set
// from the response's error details.
package X4

open class a_2(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    constructor(message: String?) : this(message, null)

    @JvmField var errorCode: String? = null
}
