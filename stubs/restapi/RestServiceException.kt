// Plain stand-in: the AWS SDK for Kotlin's SSO client is not served. Its service error, as the
// copied restJson1 error reader (app/ui/util/ListUtils.kt parseRestJsonError) raises it.
package restapi

import aws.smithy.kotlin.runtime.ServiceException

open class RestServiceException(message: String?, cause: Throwable?) : ServiceException(message, cause) {
    constructor(message: String?) : this(message, null)
}
