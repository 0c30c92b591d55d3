/*
 * Serializable response pairing an optional status string with optional block flags.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
internal data class BlockStatusResponseDTO(
    val status: String? = null,
    val data: BlockStatusDataDTO? = null,
)
