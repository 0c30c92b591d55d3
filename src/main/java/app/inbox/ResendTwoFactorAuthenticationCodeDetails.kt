/*
 * Outcome of resending a two-factor code: a success flag, a verification token, and whether the
 * SMS limit was reached.
 */
package app.inbox

/**
 * equals still compares fields in constructor order. With both flags false, the hash is
 * (1237*31+1237)*31 plus the token's hash.
 */
data class ResendTwoFactorAuthenticationCodeDetails(
    val isSuccessful: Boolean,
    val verificationToken: String,
    val isSMSLimitReached: Boolean
) {
    // Hashed and printed with isSMSLimitReached before verificationToken, unlike the constructor order
    override fun hashCode(): Int =
        (isSuccessful.hashCode() * 31 + isSMSLimitReached.hashCode()) * 31 + verificationToken.hashCode()

    override fun toString(): String =
        "ResendTwoFactorAuthenticationCodeDetails(isSuccessful=$isSuccessful, isSMSLimitReached=$isSMSLimitReached, verificationToken=$verificationToken)"
}
