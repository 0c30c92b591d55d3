// Stand-in (smithy-kotlin runtime, not served): the SDK exceptions and their error metadata that
// the AWS retry policy reads (app/callbacks2/CallStateSync.kt kinds 8-10): SdkBaseException as
// ServiceFailure, ClientException as ClientFailure, ServiceException.ErrorType as ErrorSource.
package app.failure

/** Where a service error came from (the ErrorType attribute). */
enum class ErrorSource { Client, Server, Unknown }

/** An error's attributes by key. */
class ErrorAttributes {
    private val values = HashMap<String, Any?>()

    fun getOrNull(key: String): Any? = values[key]

    operator fun set(key: String, value: Any?) {
        values[key] = value
    }

    companion object {
        const val ERROR_TYPE = "ErrorType"
        const val RETRYABLE = "Retryable"
        const val THROTTLING = "ThrottlingError"
    }
}

/** An exception's error metadata; both flags default to false. */
class ErrorInfo {
    val attributes = ErrorAttributes()

    fun isRetryable(): Boolean = attributes.getOrNull(ErrorAttributes.RETRYABLE) as Boolean? ?: false

    fun isThrottling(): Boolean = attributes.getOrNull(ErrorAttributes.THROTTLING) as Boolean? ?: false
}

open class ServiceFailure(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    val info = ErrorInfo()

    fun errorInfo(): ErrorInfo = info
}

open class ClientFailure(message: String? = null, cause: Throwable? = null) : ServiceFailure(message, cause)
