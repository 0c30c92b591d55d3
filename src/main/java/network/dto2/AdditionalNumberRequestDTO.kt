package network.dto2

/**
 * Request payload for an additional number
 */
data class AdditionalNumberRequestDTO(
    val name: String,
    val number: String,
    val numberId: String
)
