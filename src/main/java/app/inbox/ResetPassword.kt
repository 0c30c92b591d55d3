/*
 * Carries the success flag and message from a password reset request.
 */
package app.inbox

data class ResetPassword(
    val isSuccessful: Boolean,
    val message: String
)
