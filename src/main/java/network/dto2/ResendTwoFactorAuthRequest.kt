package network.dto2

import kotlinx.serialization.Serializable

/**
 * No default here, so decoding fails when verificationToken is absent.
 */
@Serializable(with = ResendTwoFactorAuthRequestDTOSerializer::class)
data class ResendTwoFactorAuthRequestDTO(
    val verificationToken: String,
)
