package app.routes

import android.content.Context
import android.widget.Toast
import app.feedback.ui.FeedbackViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The feedback screen's effect: each failed submit's message (FeedbackViewModel.errorReporter)
 * is shown as a toast while the screen is composed.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FeedbackSubmitEffect(
    viewModel: FeedbackViewModel,
    context: Context,
    completion: Continuation<*>?
): suspend CoroutineScope.() -> Unit = {
    for (message in viewModel.errorReporter) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
