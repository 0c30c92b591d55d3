package errors

/**
 * A request that reached the server but failed, with the server's message when it sent one.
 */
class ApiError(message: String? = null) : Exception(message)
