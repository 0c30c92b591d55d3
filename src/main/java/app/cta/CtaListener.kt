package app.cta

/**
 * The rephrase sheet's request state, as RephraseViewModel.uiState holds it; [Generated] is the
 * third state.
 */
sealed interface CtaListener {
    /** No reply to show: before the first request and while one runs. */
    data object Idle : CtaListener

    /** The message to rephrase is blank, so no request was sent. */
    data object EmptyMessage : CtaListener
}
