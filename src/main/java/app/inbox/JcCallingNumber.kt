/*
 * Describes a calling number with its name, country code, default flag and recording flag, and
 * @JvmField makes number a plain field for Java callers.
 */
package app.inbox

data class JcCallingNumber(
    val assignedName: String,
    @JvmField
    val number: String,
    val countryCode: String,
    val isDefault: Boolean,
    val isCallRecordingEnabled: Boolean
)
