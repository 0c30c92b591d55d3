/*
 * Serializable holder of three nullable strings; each defaults to null, so any key missing from
 * the payload decodes as null.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CallTimeZoneInfo(
    val timeInUTC: String? = null,
    val timeInUserTimezone: String? = null,
    val timezone: String? = null
) {
    override fun toString(): String {
        return "VoicemailDateTimeDTO(timeInUTC=$timeInUTC, timeInUserTimezone=$timeInUserTimezone, timezone=$timezone)"
    }
}
