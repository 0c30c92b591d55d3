/*
 * Draws a modal bottom sheet from a state object that this composable and the drag and settle code
 * all read and write. Each composition copies the peek settings into the state, then draws nothing
 * unless the state is visible. The scrim stores the container height and hides the sheet on a tap.
 * The sheet is shifted down by the drag value and follows vertical drags; when a drag ends, the
 * velocity is stored for the settle step.
 */
package app.pullrefresh

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * The app's bottom sheet over [state]: drawn while the state is visible, over a scrim that hides it
 * when tapped, moved down by the state's offset and dragged by hand ([RefreshDragLambda], then
 * [SettleSheetLambda] from the fling velocity). [peekHeight] and [skipPartiallyExpanded] are the
 * state's peek settings; [dragHandle] sits above [content]. [properties] is taken and not used.
 */
@Composable
fun BottomSheet(
    state: BottomSheetState,
    modifier: Modifier? = null,
    skipPartiallyExpanded: Boolean = false,
    peekHeight: PeekHeight? = null,
    shape: Shape,
    containerColor: Long = Color.White.value.toLong(),
    contentColor: Long = Color.Black.value.toLong(),
    tonalElevation: Float = 0f,
    properties: Any? = null,
    dragHandle: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // These are written before the visibility check, so the state holds the current peek settings
    // even while the sheet is hidden.
    state.peekHeight = peekHeight
    state.skipCollapsed = skipPartiallyExpanded
    if (!state.visible.value) return
    val scope = rememberCoroutineScope()
    // The container height is stored on every size change. A tap on the scrim launches hide in the
    // composition's scope, which is cancelled if the sheet leaves the composition.
    Box(
        Modifier.fillMaxSize().onSizeChanged { state.containerHeight.value = it.height }
            .background(Color.Black.copy(alpha = 0.4f)).clickable { scope.launch { state.hide() } }
    ) {
        // The offset lambda reads the drag value while the sheet is placed, so a drag moves the
        // sheet without recomposing it; for example, a value of 240.6 places the top 241 pixels
        // down. The colours arrive as the Long bits of a Color's packed value, and toULong turns
        // them back without losing any bit.
        Surface(
            (modifier ?: Modifier).fillMaxWidth().align(Alignment.BottomCenter)
                .offset { IntOffset(0, state.anchoredDraggableState.value.roundToInt()) }
                .clickable(enabled = false) {}
                .draggable(
                    rememberDraggableState(RefreshDragLambda(scope, state)),
                    Orientation.Vertical,
                    onDragStopped = { velocity ->
                        state.offset = velocity
                        SettleSheetLambda(state).invoke(this)
                    },
                ),
            shape = shape,
            color = Color(containerColor.toULong()),
            contentColor = Color(contentColor.toULong()),
            tonalElevation = tonalElevation.dp,
        ) {
            // The drag handle, when given, is centred above the content; a null handle adds
            // nothing.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                dragHandle?.invoke()
                content()
            }
        }
    }
}
