/*
 * Response with a status, a message and a nested disposition object under data. Every key is
 * optional and defaults to null.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SelectedHubspotCallDispositionResponseDTO(
    @SerialName("status")
    val status: String? = null,

    @SerialName("message")
    val message: String? = null,

    @SerialName("data")
    val data: SelectedHubspotCallDispositionDTO? = null
)
