/*
 * Login result; twoFADetails is nullable and sits beside the isTwoFARequired flag.
 */
package app.inbox

data class UserAuth(
    val isSuccessful: Boolean,
    val message : String,
    val isTwoFARequired: Boolean,
    val twoFADetails: TwoFADetails?
)
