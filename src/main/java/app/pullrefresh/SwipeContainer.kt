/*
 * Draws the sheet body filling its space with the given color and shape, and stacks the header
 * above the footer in a horizontally centred column. The whole column reacts to vertical drags:
 * each drag delta is applied to the sheet state in its own coroutine, and when the drag stops the
 * sheet settles. The empty click handler lets taps land on the sheet without showing a visual
 * indication.
 */
package app.pullrefresh

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun SwipeContainer(
    modifier: Modifier,
    color: Color,
    borderShape: Shape,
    viewModel: BottomSheetState,
    stateHolder: EmptyIconLambda,
    scope: CoroutineScope,
    header: @Composable () -> Unit,
    footer: @Composable () -> Unit
) {
    var modifier3 = modifier.fillMaxSize().background(color, borderShape)
    // The content is padded clear of the navigation bar only when stateHolder.enabled is false.
    if (!stateHolder.enabled) modifier3 = modifier3.windowInsetsPadding(WindowInsets.navigationBars)
    val interactionSource = remember { MutableInteractionSource() }
    // Click handler without an indication
    val clickModifier = modifier3.clickable(interactionSource = interactionSource, indication = null) {}
    // Each delta the gesture reports launches a separate SettleOffsetCoroutine on scope with that
    // raw pixel delta.
    val swipe1 = rememberDraggableState { delta ->
        scope.launch(block = SettleOffsetCoroutine(viewModel, delta))
    }
    // The handler is keyed on viewModel, so it is rebuilt only for a different sheet state. It
    // ignores the stop velocity and simply settles.
    val onDragStopped = remember(viewModel) { DragGestureCoroutine(viewModel) }

    Column(
        modifier = clickModifier.draggable(
            state = swipe1,
            orientation = Orientation.Vertical,
            onDragStopped = onDragStopped
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        header()
        footer()
    }
}
