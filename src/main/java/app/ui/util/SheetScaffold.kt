package app.ui.util

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.pullrefresh.BottomSheetState

/**
 * The app's bottom sheet (app.pullrefresh.BottomSheetState) around [content]: drawn while the state is
 * visible, over a scrim that dismisses it when tapped.
 */
@Composable
fun SheetScaffold(state: BottomSheetState, content: @Composable ColumnScope.(BottomSheetState) -> Unit, onDismiss: () -> Unit) {
    if (!state.visible.value) return
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f)).clickable { onDismiss() }) {
        Surface(Modifier.fillMaxWidth().align(Alignment.BottomCenter).clickable(enabled = false) {}, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)) {
            Column { content(state) }
        }
    }
}
