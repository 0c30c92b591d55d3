/*
 * Describes a calling number: its name, country code, default flag and recording setting.
 */
package app.data.entity

data class JcCallingNumberEntity(
    val number: String,
    val assignedName: String,
    val countryCode: String,
    val isDefault: Boolean,
    val isCallRecordingEnabled: Boolean,
)
