package network.dto2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response of the user referral service
 */
@Serializable
data class ReferralDataDTO(
    val status: String? = null,
    @SerialName("user_referral")
    val referralLink: String? = null
)
