/*
 * Holds the status and message returned after updating basic details; both are null when absent.
 */
package network.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.obvezo.justcall.core.network.dto.UpdateBasicDetailsDTO")
data class UpdateBasicDetailsDTO(
    val status: String? = null,
    val message: String? = null
)
