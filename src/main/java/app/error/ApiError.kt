package app.error

/** A reply of the backend that did not do what was asked; [message] is the one the reply gave. */
class ApiError(message: String?) : Exception(message)
