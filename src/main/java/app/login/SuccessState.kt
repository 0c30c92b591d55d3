/*
 * Successful-login state saying whether two-factor authentication is needed, plus its details when
 * present.
 */
package app.login

import app.inbox.TwoFADetails

data class SuccessState(
    @JvmField val isTwoFARequired: Boolean,
    @JvmField val twoFADetails: TwoFADetails?,
) : LoginState() {
    override fun toString(): String = "Success(isTwoFARequired=$isTwoFARequired, twoFADetails=$twoFADetails)"
}
