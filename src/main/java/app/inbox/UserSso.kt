/*
 * Holds two flags, one for SSO being enabled and one for a secondary login being allowed, plus a
 * redirect URL string.
 */
package app.inbox

data class UserSso(
    val isSsoEnabled: Boolean,
    val isSecondaryLoginOptionAllowed: Boolean,
    val redirectUrl: String
)
