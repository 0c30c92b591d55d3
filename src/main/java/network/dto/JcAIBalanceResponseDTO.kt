/*
 * Wraps a balance result with a status and a message, all optional.
 */
package network.dto

import kotlinx.serialization.Serializable

@Serializable
data class JcAIBalanceResponseDTO(
    val status: String? = null,
    val data: JcAIBalanceDTO? = null,
    val message: String? = null
)
