/*
 * SSO login state holding the redirect URL and whether a second login option is allowed.
 */
package app.login

data class LoginWithSsoState(
    @JvmField val isSecondaryLoginOptionAllowed: Boolean,
    @JvmField val redirectUrl: String,
) : LoginState() {
    override fun toString(): String =
        "LoginWithSso(isSecondaryLoginOptionAllowed=$isSecondaryLoginOptionAllowed, redirectUrl=$redirectUrl)"
}
