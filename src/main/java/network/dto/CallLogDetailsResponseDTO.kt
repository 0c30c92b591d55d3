package network.dto

import kotlinx.serialization.Serializable
import network.dto.CallLogDetailsDTO as CallLogDetailsDto

@Serializable(with = CallLogDetailsResponseDTOSerializer::class)
data class CallLogDetailsResponseDTO(
    val success: Boolean? = null,
    val data: CallLogDetailsDto? = null
)

/** The call log details reply under the name its reader imports. */
typealias CallLogDetailsResponse = CallLogDetailsResponseDTO
