package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Voicemail time in UTC and in the user's timezone.
 */
@Serializable
data class VoicemailDateTimeDTO(
    @SerialName("time_in_UTC")
    val timeInUTC: String? = null,

    @SerialName("time_in_user_timezone")
    val timeInUserTimezone: String? = null,

    @SerialName("timezone")
    val timezone: String? = null
)
