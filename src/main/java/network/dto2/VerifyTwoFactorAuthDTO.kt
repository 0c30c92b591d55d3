/*
 * Encoded and decoded through VerifyTwoFactorAuthSerializer, and every field defaults to null.
 */
package network.dto2

import kotlinx.serialization.Serializable

@Serializable(with = VerifyTwoFactorAuthSerializer::class)
data class VerifyTwoFactorAuthDTO(
    val status: String? = null,
    val errorCode: String? = null,
    val data: DataDTO? = null
)
