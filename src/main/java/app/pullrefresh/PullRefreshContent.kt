/*
 * A composable that hands every parameter, unchanged and in order, to
 * ComposeUtils.selectableIconButton and adds nothing of its own.
 */
package app.pullrefresh

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

@Composable
fun PullRefreshContent(
    state: BottomSheetState,
    modifier: Modifier,
    enabled: Boolean,
    shape: WeightModifier,
    colors: Shape,
    indicatorStyle: Color,
    startOffset: Color,
    endOffset: Dp,
    threshold: SheetProperties,
    refreshShape: @Composable () -> Unit,
    onRefresh: @Composable () -> Unit,
) {
    // Arguments go by position, so reordering either list changes which value reaches which callee
    // parameter; match them by type, not by name.
    ComposeUtils.selectableIconButton(

        state,

        modifier,

        enabled,

        shape,

        colors,

        indicatorStyle,

        startOffset,

        endOffset,

        threshold,

        refreshShape,

        onRefresh,
    )
}
