/*
 * Describes a failed call by flag, call id, error code and description. Each field is nullable, so
 * an absent key decodes to null.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FailedCallDetailsDto(
    @SerialName("failed")
    val failed: Boolean? = null,

    @SerialName("callId")
    val callId: Long? = null,

    @SerialName("errorCode")
    val errorCode: Int? = null,

    @SerialName("description")
    val description: String? = null
)
