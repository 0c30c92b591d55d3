/*
 * Plugin-serialized holder of friendlyName, customName, jcNumber and countryCode, each nullable
 * and null when absent.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class JcNumberDetailsDTO(
    val friendlyName: String? = null,
    val customName: String? = null,
    val jcNumber: String? = null,
    val countryCode: String? = null,
)
