package app.login

data class LoginWithSsoState(
    val isSecondaryLoginOptionAllowed: Boolean,
    val redirectUrl: String,
) : LoginState() {
    /**
     * toString includes the redirect URL in plain text.
     */
    override fun toString(): String =
        "LoginWithSso(isSecondaryLoginOptionAllowed=$isSecondaryLoginOptionAllowed, redirectUrl=$redirectUrl)"
}
