package app.cta

// The rephrase sheet's events that carry no data, as RephraseViewModel.onEvent takes them.

/** Asks for another reply in the same tone. */
data object AlternateResponseClicked : CtaHandler

/** Clears the message, the session and the last reply. */
data object ResetRephrase : CtaHandler

/** Turns the real-time tone check on or off. */
data object ToggleLoading : CtaHandler

/** The call to action that app.ui.compose.CallbackAdapter sends for kinds past 23. */
data object CtaAction : CtaHandler
