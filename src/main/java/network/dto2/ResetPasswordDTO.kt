/*
 * Reads a password reset reply: optional status and message, null when absent.
 */
package network.dto2

import kotlinx.serialization.Serializable

@Serializable
data class ResetPasswordDTO(
    val status: String? = null, val message: String? = null
)
