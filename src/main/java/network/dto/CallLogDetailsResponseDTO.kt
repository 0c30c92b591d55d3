package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class CallLogDetailsResponseDTO(
    val success: Boolean? = null,
    val data: CallLogDetailsDto? = null
)
