/*
 * Send-button slot that swaps between a progress spinner and a round, accent-colored icon button,
 * crossfading whenever the view model's loading flag changes. Visibility reads the flag and hands
 * each Crossfade state to Content, which draws the spinner for true and the button for false.
 */
package app.messages

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp
import app.actions.ClickAction
import theme.AppColors

class TagListContent(
    val viewModel: AddContactViewModel,
    val tags: List<Any>,
    val onTagClick: () -> Unit,
    val Gentab: MutableState<Boolean>,
    val lastIndex: MutableState<Boolean>,
    val variant: Int
) {
    @Composable
    internal fun Content(visible: Boolean) {
        // Reserves at least the minimum touch-target size, so the 32 dp spinner and the button
        // share one centered box.
        Box(
            modifier = Modifier.minimumInteractiveComponentSize(),
            contentAlignment = Alignment.Center
        ) {
            if (visible) {
                CircularProgressIndicator(
                    modifier = Modifier.size(32.dp),
                    color = AppColors.accentColor,
                    strokeCap = StrokeCap.Round
                )
            } else {
                IconButton(
                    onClick = remember(viewModel, tags, onTagClick) {
                        // Rebuilt only when viewModel, tags or onTagClick changes; Gentab and
                        // lastIndex are passed in but are not keys.
                        ClickAction(5, Gentab, viewModel, tags, lastIndex, onTagClick)
                    },
                    modifier = Modifier.clip(CircleShape).background(AppColors.accentColor),
                    content = ComposableLambdas.sendButtonContent
                )
            }
        }
    }
    @Composable
    internal fun AnimatedVisibilityScope.Visibility() {
        // Reading the state here subscribes this composable, so a change in the loading flag
        // reruns Visibility and retargets the crossfade.
        val visible = viewModel.isLoadingValue.value
        Crossfade(
            targetState = visible,
            label = "sendShowHide"
        ) {
            // Uses the lambda's state rather than the outer visible, so during the fade the
            // outgoing layer keeps drawing its own old content.
            Content(visible = it)
        }
    }
}
