package app.call

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.unit.dp
import app.pullrefresh.BottomSheetState
import app.state.EmptyState
import app.state.LoadState
import app.state.Loaded
import app.ui.util.SheetScaffold

/**
 * The callers-in-queue sheet (De.g_2.b; the post-call screen's): while [state] is visible, the
 * callers of [callers] (AppNavGraph branch 0, each connected through [onConnect] and the sheet
 * closed by [onDismiss] once connected), a spinner while they load, or why there are none.
 * [isConnected] is whether a call is on (a caller is then not connected). It is composed before the
 * screen's Scaffold, so it is raised above it. Written from its caller.
 */
@Composable
fun CallersInQueueSheet(
    state: BottomSheetState,
    isConnected: Boolean,
    onConnect: Function4<*, *, *, *, *>,
    callers: LoadState?,
    onDismiss: () -> Unit,
) {
    Box(Modifier.zIndex(1f)) {
        SheetScaffold(state, {
            when (callers) {
                is Loaded -> LazyColumn { AppNavGraph(callers, isConnected, onDismiss, onConnect).invoke(this) }
                is EmptyState -> Text(callers.message.orEmpty(), Modifier.fillMaxWidth().padding(16.dp))
                else -> CircularProgressIndicator(Modifier.padding(16.dp))
            }
        }, onDismiss)
    }
}
