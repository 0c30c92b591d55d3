package network.dto

import kotlinx.serialization.Serializable

/**
 * data stays null when the key is absent. An empty array gives an empty list.
 */
@Serializable
data class HubspotCallDispositionsResponse(
    val status: String? = null,
    val message: String? = null,
    val data: List<HubspotCallDispositionDTO>? = null
) {
    override fun toString(): String =
        "HubspotCallDispositionsResponseDTO(status=$status, message=$message, data=$data)"
}
