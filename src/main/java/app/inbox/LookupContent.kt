/*
 * Carries a client number, a client time, an access token and a recording-restriction flag.
 */
package app.inbox

data class LookupContent(
    val clientNumber: String,
    val clientTime: String,
    val accessToken: String,
    val isRecordingRestricted: Boolean
)
