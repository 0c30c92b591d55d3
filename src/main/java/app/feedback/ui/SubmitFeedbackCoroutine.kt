package app.feedback.ui

import app.download.FailedResponse

suspend fun FeedbackViewModel.submitFeedback() {
    // Loading is emitted first so the spinner shows while updateStatus runs.
    stateFlow.emit(FeedbackLoading)

    repository
        .updateStatus(idProvider.id, textState.value)
        .onSuccess {
            stateFlow.emit(FeedbackErrorState)
        }
        .onFailure { error ->
            stateFlow.emit(FeedbackFailure)
            // Only FailedResponse messages are forwarded; any other error sends a fixed message.
            errorReporter.send(
                when (error) {
                    is FailedResponse -> error.message
                    else -> "Something went wrong."
                },
            )
        }
}
