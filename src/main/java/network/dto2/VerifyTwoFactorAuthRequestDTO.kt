/*
 * Request body for checking a two-factor code, written by VerifyTwoFactorAuthRequestDTOSerializer.
 * The token and code are mandatory, and trustThisDevice defaults to 0 and is marked @Required.
 */
package network.dto2

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable(with = VerifyTwoFactorAuthRequestDTOSerializer::class)
data class VerifyTwoFactorAuthRequestDTO(
    val verificationToken: String,
    val code: String,
    @Required
    val trustThisDevice: Int = 0,
)

/** The name VerifyTwoFactorAuthRequestDTOSerializer reads the token by. */
val VerifyTwoFactorAuthRequestDTO.verifyToken: String get() = verificationToken
