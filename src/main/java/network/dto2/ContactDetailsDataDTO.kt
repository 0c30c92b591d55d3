/*
 * Wraps a contact list response: a count plus entries, where the list and each entry may be null.
 */
package network.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.obvezo.justcall.core.network.dto.ContactDetailsDataDTO")
data class ContactDetailsDataDTO(
    @SerialName(
        "count"
    )
    val count: Int? = null,
    @SerialName(
        "data"
    )
    val data: List<ContactDetailsDTO?>?= null
)
