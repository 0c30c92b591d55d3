/*
 * Holds the reply to a tag deletion, which carries only an optional message.
 */
package network.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.obvezo.justcall.core.network.dto.DeleteTagDTO")
data class DeleteTagDTO(
    val message: String? = null
)
