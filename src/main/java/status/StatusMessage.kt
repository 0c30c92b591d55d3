package status

/** A status line that the 2FA screen shows: whether the request went through, and the text. */
data class StatusMessage(val type: StatusType, val message: String)

/** How a StatusMessage ended. */
enum class StatusType { SUCCESS, ERROR }
