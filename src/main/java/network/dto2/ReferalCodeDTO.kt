package network.dto2

/** The referral reply as ReferralLinkContinuation names it. */
typealias ReferalCodeDTO = ReferralDataDTO
