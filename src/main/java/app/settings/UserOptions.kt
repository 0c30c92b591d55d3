package app.settings

/**
 * The account options that the settings screen shows beside the numbers, as the user's settings
 * hold them: the default number and the outgoing caller-id mode.
 */
data class UserOptions(
    val defaultNumber: String?,
    val callerIdMode: Int?,
)
