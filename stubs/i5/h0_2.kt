// Plain stand-in: the AWS SDK for Kotlin's S3 client is served only at 1.6.0 and
// older, which do not match the served runtime (aws-sdk-kotlin 1.6.72). Its service error, as the copied
// SDK error readers (FormBodyFactory, CallLogsFilterKt) raise it; [errorCode] is set from the
// response's error details (d5.c_2.Q).
package i5

open class h0_2(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    constructor(message: String?) : this(message, null)
    constructor(cause: Throwable) : this(cause.message, cause)

    @JvmField var errorCode: String? = null
}
