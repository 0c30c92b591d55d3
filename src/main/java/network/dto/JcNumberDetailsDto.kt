/*
 * Holds number details from JSON; the input key friendlyName fills formattedNumber, and every
 * field defaults to null.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JcNumberDetailsDto(
    @SerialName("friendlyName")
    val formattedNumber: String? = null,
    val customName: String? = null,
    val jcNumber: String? = null,
    val countryCode: String? = null
)
