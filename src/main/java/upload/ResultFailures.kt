package upload

import errors.ApiError

/** A request that did not reach the server or got no reply it could read. */
fun requestFailure(): Result<Nothing> = Result.failure(ApiError())

/** A reply whose status is not "success": a failure with this value as its message. */
fun Any?.toResultFailure(): Result<Nothing> = Result.failure(ApiError(this?.toString()))
