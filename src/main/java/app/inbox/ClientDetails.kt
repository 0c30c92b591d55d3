package app.inbox

/**
 * clientTime stays an unparsed string, and name may be null.
 */
data class ClientDetails(
    val isRecordingEnabled: Boolean,
    val clientTime: String,
    val name: String?
) {
    /** The caller's name and the client's local time, as the call lookups give them. */
    constructor(name: String, clientTime: String) : this(false, clientTime, name)
}
