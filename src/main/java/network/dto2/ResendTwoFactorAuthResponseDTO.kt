package network.dto2

import kotlinx.serialization.Serializable

/**
 * Missing keys decode as null, so callers must null-check data before use.
 */
@Serializable
data class ResendTwoFactorAuthResponseDTO(
    val status: String? = null,
    val errorCode: String? = null,
    val data: SmsResponseData? = null,
)
