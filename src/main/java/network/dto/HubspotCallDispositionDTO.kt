/*
 * Serializable disposition record with optional id, label and deleted flag.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class HubspotCallDispositionDTO(
    val id: String? = null,
    val label: String? = null,
    val deleted: Boolean? = null
)
