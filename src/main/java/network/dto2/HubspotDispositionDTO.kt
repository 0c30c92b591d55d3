/*
 * Holds a disposition id and name, with name bound to the "label" key.
 */
package network.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.obvezo.justcall.core.network.dto.HubspotDispositionDTO")
data class HubspotDispositionDTO(
    val id: String? = null,
    @SerialName("label")
    val name: String? = null
)
