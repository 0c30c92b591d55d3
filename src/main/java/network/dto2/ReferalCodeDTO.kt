package network.dto2

import kotlinx.serialization.Serializable

/** The reply of the referral endpoint: the account's status ("trial" while on trial) and the suffix of its referral link. */
@Serializable
data class ReferalCodeDTO(
    val status: String? = null,
    val referralLink: String? = null,
)
