package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Voicemail time in UTC and in the user's timezone.
 */
@Serializable
data class VoicemailDateTimeDTO(
    val timeInUTC: String? = null,

    val timeInUserTimezone: String? = null,

    @SerialName("timezone")
    val timezone: String? = null
)
