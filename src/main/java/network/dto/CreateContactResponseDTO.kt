package network.dto

import kotlinx.serialization.Serializable

/**
 * Response DTO for creating a new contact.
 */
@Serializable
internal data class CreateContactResponseDTO(
        val status: String? = null,
        val message: String? = null,
        val generatedContactId: String? = null
)
