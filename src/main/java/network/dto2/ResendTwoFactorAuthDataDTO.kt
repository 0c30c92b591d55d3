package network.dto2

import serialization.i_2

/**
 * verificationToken defaults to null when the input omits it.
 */
@kotlinx.serialization.Serializable(with = ResendTwoFactorAuthDataDTOSerializer::class)
data class ResendTwoFactorAuthDataDTO(

    val verificationToken: String? = null
) {
    // Bit 1 of seen marks whether the token was present when decoded; otherwise it stays null.
    constructor(seen: Int, verificationToken: String?) : this(
        if ((seen and 1) == 0) null else verificationToken
    )
}
