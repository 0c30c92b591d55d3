/*
 * Holds five nullable String fields, all defaulting to null; @Serializable routes their encoding
 * through TransferableEntityDTOSerializer.
 */
package network.dto2

import kotlinx.serialization.Serializable

@Serializable(with = TransferableEntityDTOSerializer::class)
data class TransferableEntityDTO(
    val name: String? = null,
    val number: String? = null,
    val entityHash: String? = null,
    val type: String? = null,
    val availability: String? = null,
)
