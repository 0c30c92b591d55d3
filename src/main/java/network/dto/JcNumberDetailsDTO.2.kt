package network.dto

import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so absent keys decode as null.
 */
@Serializable
data class JcNumberDetailsDTO(
    val formattedNumber: String? = null,
    val customName: String? = null,
    val jcNumber: String? = null,
    val countryCode: String? = null
)
