package network.dto

import kotlinx.serialization.Serializable
import network.dto.CallDispositionGroupDTO as CallDispositionDTO

/**
 * Response envelope: [count], [data] and [error]. [data] holds the
 * [CallDispositionDTO] entries.
 */
@Serializable
data class CallDispositionsResponseDTO(
    val count: Int? = null,
    val data: List<CallDispositionDTO>? = null,
    val error: String? = null,
)
