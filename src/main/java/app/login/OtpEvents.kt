package app.login

import events.AuthScreenEvent

/** The two-factor screen submits [otp]. */
data class SubmitOTPClicked(val otp: String) : AuthScreenEvent()

/** What VerificationViewModel tells its screen through its events. */
sealed interface OtpEvent

/** A new code was sent. */
object CodeSentEvent : OtpEvent

/** The request failed or the code was refused. */
object ErrorEvent : OtpEvent

/** The screen opened. */
object ScreenStartEvent : OtpEvent

/** The code was accepted: the user is signed in. */
object VerifiedEvent : OtpEvent

/** Too many wrong codes. */
object LimitReachedEvent : OtpEvent
