/*
 * Groups call dispositions under a heading; the list comes from the JSON key subheading.
 */
package network.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CallDispositionGroupDTO(
    val heading: String? = null,
    @SerialName("subheading")
    val dispositionDTOList: List<CallDispositionDTO?>? = null
)
