package network.dto2

import kotlinx.serialization.Serializable

/**
 * Additional number as returned by the service
 */
@Serializable
data class AdditionalNumberDTO(
    val name: String? = null,
    val number: String? = null,
    val numberId: String? = null
)
