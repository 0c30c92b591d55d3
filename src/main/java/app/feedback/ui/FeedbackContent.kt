/*
 * Builds the content lambda that an AnimatedContent block draws for each FeedbackState, closing
 * over the current count, the note text and an action callback. A failure state shows the submit
 * button, loading shows a small spinner, and the remaining state draws nothing.
 */
package app.feedback.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppColors

fun feedbackContent(
    count: Int,
    text: String,
    onAction: (FeedbackAction) -> Unit,
): @Composable AnimatedContentScope.(FeedbackState) -> Unit = { state ->

    when (state) {
        is FeedbackFailure -> {
            // Submit is enabled only with a positive count and a note containing at least one
            // non-whitespace character; for example, count 3 with text "  " stays disabled.
            val send = count > 0 && !text.isBlank()
            Button(
                onClick = { onAction(SubmitFeedback) },
                modifier = Modifier.fillMaxWidth(),
                enabled = send,
                contentPadding = PaddingValues(vertical = 16.dp),
                content = ButtonContent.button,
            )
        }
        is FeedbackLoading -> {
            CircularProgressIndicator(
                modifier = Modifier
                    .wrapContentSize()
                    .size(28.dp),
                color = AppColors.primary,
                strokeWidth = 2.dp,
            )
        }
        is FeedbackErrorState -> Unit
    }
}
