/*
 * Holds three optional strings for a call time: timeInUTC, timeInUserTimezone and timezone.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CallDateTimeDTO(

    val timeInUTC: String? = null,

    val timeInUserTimezone: String? = null,

    val timezone: String? = null

)
