package app.inbox

/**
 * What the SSO check tells about an email before sign-in: whether the company signs in with SSO,
 * whether a password is still allowed beside it, and where the SSO sign-in starts.
 */
data class UserSsoState(
    val isSsoEnabled: Boolean,
    val isSecondaryLoginOptionAllowed: Boolean,
    val redirectUrl: String,
)
