/*
 * Serializable extra-number entry: id, label and number strings, each null when its key is
 * missing.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdditionalNumberDTO(
    @SerialName("id")
    val id: String? = null,

    @SerialName("label")
    val label: String? = null,

    @SerialName("number")
    val number: String? = null
)
