package network.dto

import kotlinx.serialization.Serializable

/**
 * Response envelope: [status], [data], [statusCode] and [count]. [data] holds
 * the [NumberFilterOptionDTO] entries.
 */
@Serializable
data class NumberFilterOptionResponseDTO(
    val status: String? = null,
    val data: List<NumberFilterOptionDTO>? = null,
    val statusCode: Int? = null,
    val count: Int? = null,
)
