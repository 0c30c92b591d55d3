package app.inbox

/**
 * Lookup result for a number; the name and IVR fields may be null.
 */
data class JcNumberLookupData(
    val jcNumName: String?,
    val jcNum: String,
    val isRecordingEnabled: Boolean,
    val ivrLineName: String?,
    val ivrMessage: String?
)
