package network.dto2

/**
 * Request payload for the call warning service
 */
data class JcCallWarningRequestDTO(
    val name: String,
    val startTime: Long,
    val refStartTime: Long,
    val endTime: Long? = null,
    val duration: Int? = null
)
