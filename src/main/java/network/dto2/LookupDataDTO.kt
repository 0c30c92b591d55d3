/*
 * Wraps a lookup result with its status and message; the payload comes from the JSON "data" key.
 */
package network.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.obvezo.justcall.core.network.dto.LookupDataDTO")
data class LookupDataDTO(
    val status: String? = null,
    val message: String? = null,
    @SerialName("data")
    val lookupData: LookupContentDTO? = null
)
