/*
 * Draws the send control for the chat screen from ChatViewModel.sendingState. A Crossfade switches
 * between a 32 dp progress spinner while sending and a send icon button otherwise. Tapping the
 * button calls onAction with an ItemContentLambda that carries onItemClick, which makes the view
 * model raise the flag and run SubmitCoroutine. When that lowers the flag, the spinner fades back
 * to the button. The function is private to this file and needs an AnimatedVisibilityScope
 * receiver.
 */
package app.messages

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.AppColors
import app.graphics.AppDrawables
import app.ui.ShapeDefaults
import libnames.*

@Composable
private fun AnimatedVisibilityScope.SendingIndicator(
    viewModel: ChatViewModel,
    onItemClick: () -> Unit,
) {
    // Delegating with by reads the state during composition, so every change to the flag
    // recomposes this function and retargets the Crossfade.
    val sendingState by viewModel.sendingState

    Crossfade(
        targetState = sendingState,
        label = "is_sending_message",
    ) { isSending ->
        Box(
            modifier = Modifier
                .minimumInteractiveComponentSize()
                .padding(end = 16.dp),
            contentAlignment = Alignment.Center,
        ) {
            if (isSending) {
                CircularProgressIndicator(
                    modifier = Modifier.size(size = 32.dp),
                    color = AppColors.Primary,
                    strokeCap = StrokeCap.Round,
                )
            } else {
                // The clip comes before the background, so the rectangular primary fill is trimmed
                // to the ShapeDefaults.Default shape.
                IconButton(
                    modifier = Modifier
                        .clip(ShapeDefaults.Default)
                        .background(color = AppColors.Primary, shape = RectangleShape),
                    onClick = {
                        viewModel.onAction(
                            action = ItemContentLambda(
                                onSuccess = onItemClick,
                            ),
                        )
                    },
                ) {
                    Image(
                        modifier = Modifier.size(size = 24.dp),
                        painter = painterResource(id = AppDrawables.Send),
                        contentDescription = "Send Message",
                        colorFilter = ColorFilter.tint(
                            color = AppColors.White.copy(alpha = 0.9f),
                        ),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
        }
    }
}
