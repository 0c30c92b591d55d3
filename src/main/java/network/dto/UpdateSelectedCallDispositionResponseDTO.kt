/*
 * Status and message of a disposition update. An absent key decodes to null.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateSelectedCallDispositionResponseDTO(
    @SerialName("status")
    val status: String? = null,

    @SerialName("message")
    val message: String? = null
)
