package network.dto2

import kotlinx.serialization.Serializable

/**
 * The list and each entry may be null.
 */
@Serializable
data class UnavailabilityReasonsDTO(
    val status: String? = null,
    val data: List<Data?>? = null
) {
    /**
     * reasons is one string, not a list.
     */
    @Serializable
    data class Data(
        val reasons: String? = null, val status: String? = null
    )
}
