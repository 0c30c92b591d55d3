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
) {
    /** The number, its name, its IVR line label and message, and whether calls on it are recorded. */
    constructor(jcNum: String?, jcNumName: String, ivrLineName: String?, ivrMessage: String?, isRecordingEnabled: Boolean) :
        this(jcNumName, jcNum.orEmpty(), isRecordingEnabled, ivrLineName, ivrMessage)
}
