/*
 * Serializable holder of three optional strings; any key absent from input stays null.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CallDateTimeDTO2 (
    val timeInUTC: String? = null,
    val timeInUserTimezone: String? = null,
    val timezone: String? = null
)
