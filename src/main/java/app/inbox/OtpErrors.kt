package app.inbox

/** The login code was wrong. */
object InvalidOtp : ConversationMarker

/** The login code was wrong too often; a new sign-in is needed. */
object InvalidOtpLimitReached : ConversationMarker

/** The login code check failed for another reason. */
object OtherOtpError : ConversationMarker
