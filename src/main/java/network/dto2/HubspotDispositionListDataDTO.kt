/*
 * Response wrapper with status, message and a disposition list read from key "data"; every field
 * may be null.
 */
package network.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HubspotDispositionListDataDTO(
    val status: String? = null,
    val message: String? = null,
    @SerialName("data")
    val hubspotDispositionDTOList: List<HubspotDispositionDTO?>? = null,
)
