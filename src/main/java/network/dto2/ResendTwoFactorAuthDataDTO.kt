package network.dto2

import kotlinx.serialization.Serializable as i_2

/**
 * verificationToken defaults to null when the input omits it.
 */
@i_2
data class ResendTwoFactorAuthDataDTO(

    val verificationToken: String? = null
) {
    // Bit 1 of seen marks whether the token was present when decoded; otherwise it stays null.
    constructor(seen: Int, verificationToken: String?) : this(
        if ((seen and 1) == 0) null else verificationToken
    )
}
