/*
 * Holds a two-factor resend reply: status, error code and data, each null by default.
 */
package network.dto2

import kotlinx.serialization.Serializable
import network.dto2.ResendTwoFactorAuthDataDTO as SmsResponseData

/**
 * This custom serializer replaces the generated one for both encoding and decoding.
 */
@Serializable(with = ResendTwoFactorAuthResponseSerializer::class)
data class ResendTwoFactorAuthResponseDTO(
    val status: String? = null,
    val errorCode: String? = null,
    val data: SmsResponseData? = null,
)

/** The name ResendTwoFactorAuthResponseSerializer gives this class. */
typealias SmsResponse = ResendTwoFactorAuthResponseDTO
