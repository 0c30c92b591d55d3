package network.dto2

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent JSON keys decode to null instead of failing.
 */
@Serializable
data class ResetPasswordDTO(
    val status: String? = null,
    val message: String? = null
)
