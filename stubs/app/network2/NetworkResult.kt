// Stand-in (smithy-kotlin runtime, not served): ServiceException, an error the service sent back,
// whose metadata carries its ErrorType (app/callbacks2/CallStateSync.kt kind 9).
package app.network2

import app.failure.ErrorInfo
import app.failure.ServiceFailure

open class NetworkResult(message: String? = null, cause: Throwable? = null) : ServiceFailure(message, cause) {
    fun errorDetails(): ErrorInfo = info
}
