/*
 * Result of a two-factor verification, pairing success with a ConversationMarker code.
 */
package app.inbox

data class TwoFactorAuthVerification(
    val isSuccessful: Boolean,
    val errorCode: ConversationMarker,
)
