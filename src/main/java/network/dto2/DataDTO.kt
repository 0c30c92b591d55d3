/*
 * Holds user fields whose names differ from their JSON keys: the "success" key fills userId and
 * "id" fills userHash.
 */
package network.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DataDTO(
    @SerialName(
        "success"
    )
    val userId: String? = null,
    @SerialName("id")
    val userHash: String? = null,
    @SerialName("passwordHash")
    val passwordHash: String? = null,
    @SerialName("ismanager")
    val isManager: Boolean? = null,
)
