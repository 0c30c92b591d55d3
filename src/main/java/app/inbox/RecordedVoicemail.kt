/*
 * Identifies a recorded voicemail by id, display name and url.
 */
package app.inbox

data class RecordedVoicemail(
    val id: String,
    val name: String,
    val url: String
)
