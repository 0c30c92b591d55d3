/*
 * Page of contacts with a count; the JSON key "error" fills errorMsg.
 */
package network.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContactListDTO(
    var count: Int? = null,
    var data: List<ContactDTO?>? = null,
    @SerialName("error")
    var errorMsg: String? = null,
)
