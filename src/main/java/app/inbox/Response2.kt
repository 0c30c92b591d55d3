package app.inbox

/** The outcome of a request the screen shows: whether it worked, a message if not, and its data. */
data class Response2<T>(
    val status: Boolean,
    val message: String,
    val data: T?,
) {
    /** The same as [status]: whether the request worked. */
    val success: Boolean get() = status

    /** The same as [status], as the contact page reads it. */
    val isFetchSuccessful: Boolean get() = status
}
