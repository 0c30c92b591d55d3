/*
 * Plugin-serialized status and message strings, each null when its key is absent.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class UpdateContactResponseDTO(
    val status: String? = null,
    val message: String? = null
)
