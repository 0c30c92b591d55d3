package app.messages

/**
 * What the conversation screen shows of the copilot's nudge on the message being typed
 * (AddContactViewModel.dialogState): nothing, the text being analysed, or a [Nudge].
 */
interface CallUiState : Marker {
    object Idle : CallUiState

    object Loading : CallUiState
}

/** The nudge states as the nudge and its renderer name them. */
typealias AnalysisFeedback = CallUiState
typealias Loading = CallUiState.Loading
