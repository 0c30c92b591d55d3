/*
 * Submits feedback by moving the state flow to loading, sending the id and current note text to
 * the repository, then emitting a state chosen by the result. SubmitFeedbackCoroutine wraps this
 * as a suspend function of a scope that it ignores.
 */
package app.feedback.ui

import app.download.FailedResponse
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun FeedbackViewModel.submitFeedback() {
    stateFlow.emit(FeedbackLoading)

    repository
        .updateStatus(idProvider.id, textState.value)
        .onSuccess {
            stateFlow.emit(FeedbackErrorState)
        }
        .onFailure { error ->
            stateFlow.emit(FeedbackFailure)
            // FailedResponse errors forward their own message, and any other error sends a fixed
            // generic text.
            errorReporter.send(
                when (error) {
                    is FailedResponse -> error.message
                    else -> "Something went wrong."
                },
            )
        }
}

/** The feedback screen's submit, launched on the view model's scope. */
class SubmitFeedbackCoroutine(
    private val viewModel: FeedbackViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.submitFeedback()
}
