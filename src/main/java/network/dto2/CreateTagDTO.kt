/*
 * Reads a tag creation reply; JSON key tag_index fills tagIndex, absent keys give null.
 */
package network.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateTagDTO(
    val status: String? = null,
    val message: String? = null,
    @SerialName("tag_index")
    val tagIndex: String? = null
)
