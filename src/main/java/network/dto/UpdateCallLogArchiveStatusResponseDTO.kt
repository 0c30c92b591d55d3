/*
 * Response holding one optional status string, which defaults to null when absent.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class UpdateCallLogArchiveStatusResponseDTO(
    val status: String? = null,
)
