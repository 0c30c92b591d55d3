package app.cta

// RephraseViewModel's one-off events under the names HandleUiEvent tests them by; each shows its
// own status message (the emitters' strings: the failures R.string.rephrase_tone_check_off_failed/
// on_failed, the successes R.string.rephrase_feedback_sent, rephrase_tone_check_turned_off/on).

/** The feedback was sent (CtaHandler.Dismiss): SuccessStatusEmitter. */
data object SuccessEvent : CtaHandler

/** The real-time tone check was turned off (CtaHandler.DisableAvailability): SuccessStatusEmitterB. */
data object CallUiState : CtaHandler

/** The real-time tone check was turned on (CtaHandler.EnableAvailability): SuccessStatusEmitterC. */
data object CallStateSnapshot : CtaHandler

/** Turning the tone check off failed (CtaHandler.DisableFailed): ErrorStatusEmitter. */
data object ErrorEvent : CtaHandler

/** Turning the tone check on failed (CtaHandler.EnableFailed): AltErrorStatusEmitter. */
data object AltErrorEvent : CtaHandler
