package app.inbox

/**
 * clientTime stays an unparsed string, and name may be null.
 */
data class ClientDetails(
    val isRecordingEnabled: Boolean,
    val clientTime: String,
    val name: String?
)
