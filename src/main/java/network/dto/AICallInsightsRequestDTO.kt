/*
 * Request body that encodes only callSid, under the key callsid. The transient userHash is never
 * written and decodes to its default.
 */
package network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("com.obvezo.justcall.core.network.api.dto.AICallInsightsRequestDTO")
data class AICallInsightsRequestDTO(
    @Transient
    val userHash: String = "",

    @SerialName("callsid")
    val callSid: String
)
