/*
 * Composable toolbar body for an animated content swap. When the target state is true it shows a
 * row of icon buttons; otherwise it shows an optional single button beside a clickable Lottie
 * animation. Every button is enabled only while the view model's isLoadingValue is false. The
 * visible-tags flag, read as isTagVisible, also disables edit, delete and archive. Clicks go
 * either to the supplied callbacks or to remembered action objects built from the constructor
 * values.
 */
package app.messages

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.EnabledIcon
import app.icons.StateIcon
import app.pullrefresh.BottomSheetState
import app.ui2.ActionScope
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

class ConversationContentAnimation(
    val mState: Boolean,
    val viewModel: AddContactViewModel,
    val canEdit: Boolean,
    val onEdit: () -> Unit,
    val onDelete: () -> Unit,
    val onArchive: () -> Unit,
    val visibleTags: MutableState<Boolean>,

    val isEmpty: Boolean,
    val tagIds: ActionScope,
    val repository: BottomSheetState,
    val onRetry: () -> Unit
) {
    @Composable
    internal fun AnimatedContentScope.Content(targetState: Boolean) {
        if (targetState) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Delegated read of visibleTags, so this row recomposes whenever the flag flips.
                val isTagVisible by visibleTags
                // Button contents are the shared compiled icon lambdas, invoked in place
                if (mState) {
                    // Shown only when mState is set. This toggle ignores isTagVisible, so it stays
                    // usable while tags are shown, and its action is remembered without keys, so
                    // one instance lives for the whole composition.
                    IconButton(
                        onClick = remember { StateClickAction(visibleTags, 1) },
                        enabled = viewModel.isLoadingValue.value == false && canEdit
                    ) { ActionIcon(canEdit, visibleTags, 1)(currentComposer, 0) }
                }
                IconButton(
                    onClick = onEdit,
                    enabled = viewModel.isLoadingValue.value == false && canEdit && !isTagVisible
                ) { ActionIcon(canEdit, visibleTags, 2)(currentComposer, 0) }
                // Delete does not check canEdit, unlike edit and archive.
                IconButton(
                    onClick = onDelete,
                    enabled = viewModel.isLoadingValue.value == false && !isTagVisible
                ) { StateIcon(visibleTags, 8)(currentComposer, 0) }
                IconButton(
                    onClick = onArchive,
                    enabled = viewModel.isLoadingValue.value == false && canEdit && !isTagVisible
                ) { ActionIcon(canEdit, visibleTags, 3)(currentComposer, 0) }
            }
        } else {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (isEmpty) {
                    // Present only when isEmpty is true; the remembered action is rebuilt whenever
                    // tagIds or repository changes.
                    IconButton(
                        onClick = remember(tagIds, repository) { ScopeLaunchAction(tagIds, repository, 1) },
                        enabled = viewModel.isLoadingValue.value == false && canEdit
                    ) { EnabledIcon(canEdit, 16)(currentComposer, 0) }
                }
                // The composition loads asynchronously; until it arrives it is null and the
                // animation draws nothing.
                val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(2131951627))
                // Plays once, and tapping the 100 by 32 dp area calls onRetry.
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier.size(100.dp, 32.dp).clickable(onClick = onRetry),
                    iterations = 1,
                    alignment = Alignment.CenterStart
                )
            }
        }
    }
}
